/*
 * Reports transfer progress as bytes sent so far and total bytes.
 */
package com.pelribex.operateplatform2.page.lxdphone

interface ProgressListener {
    fun onProgress(currentBytes: Long, totalBytes: Long)
}
