package com.pelribex.operateplatform2.bean.http

/**
 *@Description: wx登录接口返回数据实体类
 */
data class WxTokenBean(
    val gcId: String,
    val sysUserId: String,
    val token: String
)
