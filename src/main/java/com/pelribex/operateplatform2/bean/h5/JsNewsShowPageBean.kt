/*
 * Pairs a required msgUniqueId with a token that may be null.
 */
package com.pelribex.operateplatform2.bean.h5

data class JsNewsShowPageBean (var msgUniqueId: String ,var token: String?)
