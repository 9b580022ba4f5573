package com.pelribex.updatelib.listener

import java.io.File

/**
 * Follows the package download. done gets the downloaded file once its MD5 checks out; the app
 * installs it from there.
 */
interface OnDownloadListener {
    fun start()

    /**
     * max is the package size in bytes, 0 or less when unknown; progress is the number of bytes
     * received so far.
     */
    fun downloading(max: Int, progress: Int)

    fun done(apk: File)

    fun cancel()

    fun error(e: Throwable)
}
