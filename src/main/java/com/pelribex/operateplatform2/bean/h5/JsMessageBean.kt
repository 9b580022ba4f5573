/*
 * Data holder where mode defaults to "1", msgUniqueId to empty, and token may be null.
 */
package com.pelribex.operateplatform2.bean.h5

data class JsMessageBean (var terminalId: String,var comId: String, var mode: String = "1",var token: String?,var msgUniqueId: String = "")
