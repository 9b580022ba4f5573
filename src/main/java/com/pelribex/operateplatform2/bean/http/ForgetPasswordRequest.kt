package com.pelribex.operateplatform2.bean.http

/**
 * 忘记密码的请求
 */
class ForgetPasswordRequest(var mobile: String, var newPassword: String, var code: String)
