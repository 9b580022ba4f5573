/*
 * Reports download progress as an integer, any number of results on success, or a failure.
 */
package com.pelribex.operateplatform2.util.oss

interface DownloadCallback {
    fun onProgress(progress: Int)
    fun onSuccess(vararg objects: Any?)
    fun onFailure(exception: Throwable?)
}
