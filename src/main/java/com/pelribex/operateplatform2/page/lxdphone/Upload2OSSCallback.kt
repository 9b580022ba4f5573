/*
 * Ties an upload callback to row indexOf of the activity's photo adapter. On every event it asks
 * the adapter, on the UI thread, to redraw that row. Success also passes the bean to
 * UploadFileManager.copyFiles.
 */
package com.pelribex.operateplatform2.page.lxdphone

import com.pelribex.operateplatform2.http.UploadFileManager
import com.pelribex.operateplatform2.util.oss.UploadCallback

class Upload2OssCallback(internal val activity: NLxdPhoneActivity, internal val indexOf: Int, private val lxdPhotoBean: LxdPhotoBean) :
    UploadCallback {
    override fun onSuccess(vararg objects: Any?) {
        activity.runOnUiThread {

            activity.nicePhotoAdapter.notifyItemChanged(indexOf)
        }
        // copyFiles takes a list, so the single bean is wrapped in one, and this call runs on the
        // callback's own thread, not in runOnUiThread.
        val list = ArrayList<LxdPhotoBean>()
        list.add(lxdPhotoBean)
        UploadFileManager.copyFiles(activity, list)

    }

    override fun onProgress(progress: Int) {
        activity.runOnUiThread {
            activity.nicePhotoAdapter.notifyItemChanged(indexOf)

        }


    }

    override fun onFailure(exception: Throwable?) {

        activity.runOnUiThread {
            activity.nicePhotoAdapter.notifyItemChanged(indexOf)
        }

    }

}
