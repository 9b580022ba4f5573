/*
 * Holds a mobile number and a type string together as one request payload.
 */
package com.pelribex.operateplatform2.bean.http

class SendRequest(
    var mobile: String,
    var type: String
)
