/*
 * Immutable value that groups the group id, shop id, flag, login data and token.
 */
package com.pelribex.operateplatform2.bean.http

data class BizData(
	val defGroupId: String,
	val shopId: String,
	val flag: String,
	val loginData: LoginData,
	val token: String
)
