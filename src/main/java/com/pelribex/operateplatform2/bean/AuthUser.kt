package com.pelribex.operateplatform2.bean

import java.io.Serializable

/**
 * The third-party (WeChat) account a login response carries.
 */
class AuthUser(
    var userId: String?,
    var uuid: String?,
    var displayName: String?,
    var imageUrl: String?
) : Serializable
