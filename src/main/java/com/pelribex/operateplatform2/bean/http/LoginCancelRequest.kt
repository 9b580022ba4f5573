package com.pelribex.operateplatform2.bean.http

/**
 * 退出登录的请求
 */
class LoginCancelRequest(var mobile: String)
