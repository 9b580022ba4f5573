package com.pelribex.operateplatform2.page.webview

import com.pelribex.operateplatform2.page.lxdphone.LxdPhotoBean
import com.pelribex.operateplatform2.page.lxdphone.UPLOADSTATE
import com.pelribex.operateplatform2.util.oss.UploadCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * Progress of the album upload in the dialog. UploadFileManager.uploadsOss reports once per file:
 * when every file has reported, the uploaded files go to the page, or, with none uploaded, the
 * failure.
 */
class UploadFilesCallback(
    private val activity: WebviewActivity,
    private val fileList: List<LxdPhotoBean>
) : UploadCallback {
    /**
     * Counts reports from any thread without a lock.
     */
    private val reported = AtomicInteger()

    override fun onProgress(progress: Int) {
        activity.runOnUiThread { activity.circleDialog.setProgress(progress) }
    }

    override fun onSuccess(vararg objects: Any?) = reported()

    override fun onFailure(exception: Throwable?) = reported()

    private fun reported() {
        // Only the report that brings the count to fileList.size goes on; earlier ones stop here.
        if (reported.incrementAndGet() != fileList.size) return
        // One successful file is enough. The whole list, failed entries included, goes to
        // notifySuccessFile.
        if (fileList.any { it.uploadState == UPLOADSTATE.SUCCESS }) {
            activity.notifySuccessFile(fileList)
        } else {
            // The dialog is dismissed on the UI thread. dismissAllowingStateLoss does not throw if
            // the activity state was already saved.
            activity.runOnUiThread { activity.circleDialog.dismissAllowingStateLoss() }
            activity.h5CallBack("chooseAlbumCallback")
        }
    }
}
