package com.pelribex.operateplatform2.bean.http

/**
 *@Description: 短信验证码登录请求数据
 */
class SmsLoginRequest(
    var mobile: String,
    var code: String
)
