package com.pelribex.updatelib.listener

import com.pelribex.updatelib.util.CheckCy7AppDataResponse

/**
 * Told the update server's answer: its code, the parsed reply (null when the request failed) and
 * a message.
 */
interface OnRequestVersionListener {
    /**
     * Called on the main thread, before any update dialog is shown.
     */
    fun onVersionNext(code: Int, s: CheckCy7AppDataResponse?, msg: String)
}
