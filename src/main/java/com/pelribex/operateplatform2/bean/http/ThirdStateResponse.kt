package com.pelribex.operateplatform2.bean.http

/**
 *@Description:三方登录相应信息
 */
data class ThirdStateResponse(
    var code: String,
    var result: String,
    var msg: String
)
