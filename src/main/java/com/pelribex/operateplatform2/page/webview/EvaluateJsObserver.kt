/*
 * Acts on each JsDataBean the page's bridge posts, switching on its state. Scripts are loaded into
 * the web view, navigation and screen changes go to WebviewActivity, and camera requests go
 * through its permission check. JSON in content is parsed with Gson for downloads, screen mode and
 * album picks. Results return to the page as scripts: a picked picture in Base64 through the
 * model's callback, and download outcomes through downloadFileCallback. States with no branch are
 * ignored.
 */
package com.pelribex.operateplatform2.page.webview

import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.kelin.photoselector.PhotoSelector
import com.kelin.photoselector.model.AlbumType
import com.kelin.photoselector.model.Photo
import com.pelribex.operateplatform2.DataConstants
import com.pelribex.operateplatform2.bean.h5.DownLoadCallback
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.bean.h5.ScreenMode
import com.pelribex.operateplatform2.page.lxdphone.ChooseAlbumBean
import com.pelribex.operateplatform2.page.lxdphone.DownloadFile
import com.pelribex.operateplatform2.page.lxdphone.NoOpOkCallback
import com.pelribex.operateplatform2.page.printorder.PrintOrderActivity
import com.pelribex.operateplatform2.util.Base64Util
import com.pelribex.operateplatform2.util.JumpActivity
import com.pelribex.operateplatform2.util.ScreenUtils
import com.pelribex.operateplatform2.util.oss.DownloadCallback
import com.pelribex.operateplatform2.util.oss.OSSManager

/**
 * Carries out what the page asked WebviewActivity for through the JsMobile bridge (the state of
 * each JsDataBean that WebH5ViewModel posts).
 */
class EvaluateJsObserver(private val activity: WebviewActivity) : Observer<JsDataBean> {
    /**
     * A getter, so each use reads the activity's current binding instead of one captured when the
     * observer was built.
     */
    private val webview get() = activity.mBinding.webview

    override fun onChanged(bean: JsDataBean) {
        when (bean.state) {
            // a script for the page: a message callback, sendData, a location
            1, 8 -> bean.content?.let { webview.loadUrl(it) }
            DataConstants.PAGE_BACK -> activity.finish()
            DataConstants.GO_H5 -> {
                val applet = bean.data
                // A bean carrying data opens that target with startToHtPage; otherwise content is
                // used as the H5 address; with neither, nothing happens.
                if (applet != null) activity.startToHtPage(applet) else bean.content?.let { activity.navigateToH5(it) }
            }
            DataConstants.GO_H5_ZALRINIX -> bean.content?.let {
                JumpActivity(activity, PrintOrderActivity::class.java, NoOpOkCallback, "url" to it)
            }
            DataConstants.BUSINESS_SELECT -> activity.showBusinessSelect()
            DataConstants.LXD_PHOTO -> activity.requestPermission(DataConstants.LXD_PHOTO, bean.content, false)
            DataConstants.LXD_LOCAL_SHOOTIMMEDIATE ->
                activity.requestPermission(DataConstants.LXD_LOCAL_SHOOTIMMEDIATE, bean.content, true)
            DataConstants.TOGGLE_SCREEN_MODE ->
                ScreenUtils.toggleScreenMode(activity, Gson().fromJson(bean.content, ScreenMode::class.java).mode)
            DataConstants.DOWNLOAD_FILE -> download(Gson().fromJson(bean.content, DownloadFile::class.java))
            DataConstants.LXD_LOCAL_ALBUM -> {
                // Gson returns null for null or empty content, so a default ChooseAlbumBean stands
                // in and the selector still opens.
                val album = Gson().fromJson(bean.content, ChooseAlbumBean::class.java) ?: ChooseAlbumBean()
                PhotoSelector.openPictureSelector(activity, AlbumType.typeOf(album.mediaType), album.count) {
                    activity.uploadFiles(it)
                }
            }
            DataConstants.OPEN_NATIVE_PHOTO -> PhotoSelector.openPictureSelector(activity, AlbumType.PHOTO, 1) { photos ->
                photos?.firstOrNull()?.let { sendPicture(it) }
            }
        }
    }

    /**
     * The picked picture goes to the page in Base64.
     */
    private fun sendPicture(photo: Photo) {
        // Reads the whole picture into memory; if the resolver gives no stream, the method returns
        // and the page hears nothing.
        val bytes = activity.contentResolver.openInputStream(photo.getUri(activity))?.use { it.readBytes() } ?: return
        webview.loadUrl(activity.mModel.catchPictureCallback(Base64Util.encode(bytes)))
    }

    private fun download(file: DownloadFile) {
        OSSManager.getInstance(activity).downloadAfterInitialization(file.url, object : DownloadCallback {
            // Progress is dropped; only the final outcome reaches the page.
            override fun onProgress(progress: Int) = Unit

            override fun onSuccess(vararg objects: Any?) = answer(1, "成功")

            override fun onFailure(exception: Throwable?) = answer(0, "失败")
        })
    }

    private fun answer(code: Int, message: String) {
        val callback = DownLoadCallback()
        callback.code = code
        callback.message = message
        // The DownLoadCallback is serialised to a JSON object and inserted as the argument, e.g.
        // code 1 with message 成功 on success.
        val script = "javascript:downloadFileCallback(${JSONObject.toJSON(callback)})"
        // The web view is driven only on the UI thread here, whichever thread the OSS result
        // arrives on.
        activity.runOnUiThread { webview.evaluateJavascript(script, H5CallBackCallback) }
    }
}
