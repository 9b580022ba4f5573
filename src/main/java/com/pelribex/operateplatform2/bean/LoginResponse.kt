/*
 * Serializable login result in which the principal, the user and the token may all be null.
 */
package com.pelribex.operateplatform2.bean

import java.io.Serializable

class LoginResponse(
    var authenticated: Boolean,
    var principal: Principal?,
    var authUser: AuthUser?,
    var token: String?
):Serializable
