package com.pelribex.operateplatform2.http

/**
 * 自定义异常：用户未登录或登录过期
 */
class LoginExpiredException(message: String?) : Exception(message)
