package com.pelribex.operateplatform2.page.webview

import com.pelribex.operateplatform2.page.lxdphone.LxdPhotoBean
import com.pelribex.operateplatform2.util.oss.UploadCallback

/**
 * Progress of the album upload in the dialog; the uploaded files, or the failure, go to the page.
 */
class UploadFilesCallback(
    private val activity: WebviewActivity,
    private val fileList: List<LxdPhotoBean>
) : UploadCallback {
    override fun onProgress(progress: Int) {
        activity.runOnUiThread { activity.circleDialog.setProgress(progress) }
    }

    override fun onSuccess(vararg objects: Any?) {
        activity.notifySuccessFile(fileList)
    }

    override fun onFailure(exception: Throwable?) {
        activity.runOnUiThread { activity.circleDialog.dismissAllowingStateLoss() }
        activity.h5CallBack("chooseAlbumCallback")
    }
}
