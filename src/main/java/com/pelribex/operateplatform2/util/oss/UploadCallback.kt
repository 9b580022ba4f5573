/*
 * Has the same three hooks as the download callback: integer progress, variadic success results
 * and a nullable failure.
 */
package com.pelribex.operateplatform2.util.oss

/**
 * Describe：上传文件的回调
 */
interface UploadCallback {
    fun onProgress(progress: Int)
    fun onSuccess(vararg objects: Any?)
    fun onFailure(exception: Throwable?)
}
