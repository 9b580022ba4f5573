package com.pelribex.operateplatform2.bean

/**
 * 根据认证来源查询授权用户信息
 */
class GetAuthUserInfoRequest(
    var source: String
)
