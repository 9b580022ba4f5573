/*
 * Declares a single no-argument hook to run after a delete succeeds; there is no failure hook.
 */
package com.pelribex.operateplatform2.util.oss

/**
 * Describe：删除oss文件的回调
 */
interface DeleteCallback {
    fun onSuccess()
}
