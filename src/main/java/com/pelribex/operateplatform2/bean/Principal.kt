/*
 * Carries an account's status flags, identifiers, organisation and root fields, and login token as
 * one mutable record.
 */
package com.pelribex.operateplatform2.bean

import java.io.Serializable

/**
 * Serializable allows Java serialization; all properties are var, and no String field accepts
 * null.
 */
data class Principal(
    var accountNonExpired: Boolean,
    var accountNonLocked: Boolean,
    var credentialsNonExpired: Boolean,
    var enabled:Boolean,
    var passwordEncoded: Boolean,
    var staffPassword: Boolean,
    var mobile: String,
    var mobileId: String,
    var userId: String,
    var staffId: String,
    var staffCode: String,
    var accountId: String,
    var bizShopCode: String,
    var orgId: String,
    var orgCode: String,
    var orgName: String,
    var orgType: Int,
    var nickName: String,
    var rootId: String,
    var rootCode: String,
    var rootName:String,
    var loginToken:String
) : Serializable
