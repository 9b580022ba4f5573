package com.pelribex.operateplatform2.bean

/**
 * 免登录请求：第三方授权码和来源
 */
class AuthLoginRequest(
    var code: String,
    var source: String
)
