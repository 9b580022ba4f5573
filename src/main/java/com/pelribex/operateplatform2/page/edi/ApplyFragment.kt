/*
 * Shows a web page in a Tencent SDK WebView, with the login token in its URL, and links it to
 * native code both ways. Page scripts call ApplyViewModel through the "JsMobile" bridge, and the
 * JsDataBean states that arrive on evaluateJs are passed to the ApplyListener. Native code talks
 * back by loading javascript: URLs. File inputs go through onShowFileChooser, which stores the
 * WebView callback and launches a chooser, and the callback is completed from onActivityResult.
 */
package com.pelribex.operateplatform2.page.edi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.LayoutInflater

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.pelribex.operateplatform2.base.BaseBindingFragment
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.databinding.FragmentEdiBinding
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.DebugLog
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.umeng.commonsdk.statistics.common.DeviceConfig

import java.io.File

class ApplyFragment : BaseBindingFragment<FragmentEdiBinding, ApplyViewModel>() {

    private var mUploadMessage: ValueCallback<Uri>? = null
    private lateinit var listener: ApplyListener
    private val REQUEST_SCAN = 3
    private val baseUrl = "https://market.example/"
    /**
     * TOKEN and pageUrl are computed once, when the fragment object is constructed, so a later
     * login change is only picked up by reLoad, which reads LoginSession.token again.
     */
    private val TOKEN = LoginSession.token
    private val applySuffix = "app_market/default_appmarket?token="
    private val pageUrl = baseUrl + applySuffix + TOKEN

    override fun initValues() {
        mBinding.webview.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        mBinding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is kept until onActivityResultAboveL gives it a result; returning
                // true tells the WebView that the app will answer it.
                mUploadCallbackAboveL = filePathCallback
                // Only the first accept type is kept; a null fileChooserParams or an empty type
                // array throws here.
                acceptType = fileChooserParams!!.getAcceptTypes()[0]
                if (isVideo) recordVideo() else showPhotoChooser()
                return true
            }
        })
        mBinding.webview.addJavascriptInterface(mModel.javascriptInterface, "JsMobile")
        mBinding.webview.loadUrl(pageUrl)

        // States 2, 5, 6 and 7 map to listener calls, and any other state, such as 3 from
        // pageBack, is ignored. ApplyViewModel posts states 5 and 6 only with data set, so the !!
        // holds for the beans it builds.
        mModel.evaluateJs.observe(this, Observer {
            when (it.state) {
                2 -> listener.onStartToSearchApply()
                5 -> listener.onJumpH5UrlPage(it.data!!)
                7 -> listener.onShowBusinessSelect()
                6 -> listener.onJumpH5UrlDetail(it.data!!)
            }
        })
    }


    override fun getBinding(inflater: LayoutInflater): FragmentEdiBinding {
        return FragmentEdiBinding.inflate(inflater)
    }

    override fun getViewModel(): ApplyViewModel {
        return ViewModelProviders.of(this)[ApplyViewModel::class.java]
    }

    fun reLoad() {
        // Builds the URL from the current LoginSession.token rather than the cached pageUrl;
        // nothing is loaded unless isPropertyAInitialized returns true.
        if (isPropertyAInitialized()) {
            val url = baseUrl + applySuffix + LoginSession.token

            DebugLog.e("[JS]reloadApplyPage")
            mBinding.webview.loadUrl(url)
        }
    }

    fun setEntSelectedCode(code: String) {
        // Loading a javascript: URL runs receiveEnt in the current page with the selected code,
        // without navigating away.
        val data = mModel.getReceiveCallBack(code)
        DebugLog.e("[apply]-$data")
        mBinding.webview.loadUrl(data)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SCAN -> {

            }
            PHOTO_REQUEST -> {
                // With no pending callback, no chooser is waiting, so the result is dropped.
                if (mUploadMessage == null && mUploadCallbackAboveL == null) return
                val result =
                    if (data == null || resultCode != Activity.RESULT_OK)
                        null
                    else data.data
                // The array callback takes priority and is answered by onActivityResultAboveL,
                // which reads the Intent itself; result is only used for mUploadMessage.
                if (mUploadCallbackAboveL != null) onActivityResultAboveL(
                    requestCode,
                    resultCode,
                    data
                )
                else if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(result)
                    mUploadMessage = null
                }
            }
        }
    }

    private var isVideo = false
    private val PHOTO_REQUEST = 100
    private val VIDEO_REQUEST = 110
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    private var acceptType: String? = null
    private var imageUri: Uri? = null


    /**
     * Makes the gallery picker the main choice and adds camera capture as an extra entry in the
     * same chooser. The camera writes its photo to imageUri, and onActivityResultAboveL returns
     * that Uri when the result Intent is null.
     */
    private fun showPhotoChooser() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        val path = Environment.getExternalStorageDirectory().path
        val time = SystemClock.currentThreadTimeMillis()
        val imageFile =
            File("$path/$time.jpg")
        imageUri = Uri.fromFile(imageFile)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            imageUri = FileProvider.getUriForFile(
                requireContext(),
                "${DeviceConfig.getPackageName(activity)}.fileprovider",
                imageFile
            )
        val takePhotoIntent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        takePhotoIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Photo Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INTENT, photoPickerIntent)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhotoIntent))
        startActivityForResult(chooserIntent, PHOTO_REQUEST)
    }

    private fun recordVideo() {
        val recordIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Quality 1 requests high quality, and the duration limit is in seconds, so recording
        // stops at 10 seconds.
        recordIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        recordIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
        startActivityForResult(recordIntent, VIDEO_REQUEST)
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PHOTO_REQUEST && mUploadCallbackAboveL != null) {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    // A camera capture can return without Intent data, so the photo is read from
                    // imageUri, which showPhotoChooser set; imageUri!! throws if it was never set.
                    results = arrayOf(imageUri!!)
                } else {
                    val dataString = data.dataString
                    val clipData = data.clipData
                    // A multi-select result fills results from clipData, but a non-null dataString
                    // below replaces it with a single Uri.
                    if (clipData != null) {
                        results = Array(clipData.itemCount) { i ->
                            clipData.getItemAt(i).uri
                        }
                    }
                    if (dataString != null) results = arrayOf(Uri.parse(dataString))
                }
            } else {
                if (requestCode == VIDEO_REQUEST) {
                    if (mUploadMessage == null && mUploadCallbackAboveL == null) return
                    val result = (if (data == null) null else data.data)!!
                    if (mUploadCallbackAboveL != null) {
                        if (resultCode == Activity.RESULT_OK) mUploadCallbackAboveL!!.onReceiveValue(
                            arrayOf(result)
                        )
                        else mUploadCallbackAboveL!!.onReceiveValue(arrayOf())
                        mUploadCallbackAboveL = null
                    } else if (mUploadMessage != null) {
                        if (resultCode == Activity.RESULT_OK) mUploadMessage!!.onReceiveValue(result)
                        else mUploadMessage!!.onReceiveValue(Uri.EMPTY)
                        mUploadMessage = null
                    }
                }
            }
            // results stays null on cancel, which ends the request with no file; the callback is
            // answered once and then cleared, so the next file input starts a fresh request.
            mUploadCallbackAboveL!!.onReceiveValue(results)
            mUploadCallbackAboveL = null
        }
    }

    /**
     * listener is lateinit, so an evaluateJs event that arrives before this call throws
     * UninitializedPropertyAccessException.
     */
    fun setOnApplyListener(applyListener: ApplyListener) {
        listener = applyListener
    }

    interface ApplyListener {

        fun onJumpH5UrlPage(data: JsWXAppletBean)
        fun onJumpH5UrlDetail(data: JsWXAppletBean)
        fun onStartToSearchApply()
        fun onShowBusinessSelect()

    }

    companion object {
        fun newInstance(isInit: Boolean): ApplyFragment {
            return ApplyFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_init", isInit)
                }
            }
        }
    }

}
