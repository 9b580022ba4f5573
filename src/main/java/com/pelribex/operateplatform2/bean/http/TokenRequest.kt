/*
 * Holds a username and product id in private read-only properties, with no members to read them
 * back.
 */
package com.pelribex.operateplatform2.bean.http

class TokenRequest(private val username: String, private val productId: String) {
}
