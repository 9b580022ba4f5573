/*
 * Refreshes the adapter item at the owner's indexOf position.
 */
package com.pelribex.operateplatform2.page.lxdphone

class Upload2OssFailureRunnable(private val owner: Upload2OssCallback) : Runnable {
    override fun run() {
        owner.activity.nicePhotoAdapter.notifyItemChanged(owner.indexOf)
    }
}
