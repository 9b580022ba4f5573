package com.pelribex.operateplatform2.bean.http

/**
 * 登录CAS的请求数据
 */
class LoginCasRequest(var username: String, var comId: String)
