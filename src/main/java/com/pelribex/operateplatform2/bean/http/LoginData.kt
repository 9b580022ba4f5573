package com.pelribex.operateplatform2.bean.http

/**
 * 登录信息
 */
data class LoginData(
        //权限
        val authenticated: Boolean,
        val principal: Principal
)
