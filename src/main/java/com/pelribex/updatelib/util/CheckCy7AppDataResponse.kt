package com.pelribex.updatelib.util

/**
 * The update server's reply: the versions stored for the app type asked about (data), with a code
 * and message.
 */
data class CheckCy7AppDataResponse(var code: Int = 0,
                                   var msg: String = "",
                                   var data: List<CheckCy7AppData>? = null)
