/*
 * Holds a non-null source and uuid, both mutable, for a binding request.
 */
package com.pelribex.operateplatform2.bean.http

class BindingRequest(
    var source: String,
    var uuid: String
)
