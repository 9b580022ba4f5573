package com.pelribex.operateplatform2.bean.http

/**
 *@Description: 获取token相应信息
 */
data class TokenResponse(
    var s  : String = ""
)
