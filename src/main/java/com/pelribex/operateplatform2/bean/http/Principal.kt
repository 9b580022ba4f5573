package com.pelribex.operateplatform2.bean.http

/**
 * auth
 */
data class Principal(
        //手机号
        val mobile: String,
        //用户ID
        val userId: String,
        //用户名
        val userName: String
)
