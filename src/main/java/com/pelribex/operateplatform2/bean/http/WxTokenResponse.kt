package com.pelribex.operateplatform2.bean.http

/**
 *@Description: wx登录接口返回数据实体类
 */
data class WxTokenResponse(
    var code: String,
    var result: WxTokenBean,
    var msg: String
)
