package com.pelribex.operateplatform2.bean

/**
 * 授权用户信息
 */
class GetAuthUserInfoResponse(
    var userId: String?,
    var uuid: String?,
    var displayName: String?,
    var imageUrl: String?
)
