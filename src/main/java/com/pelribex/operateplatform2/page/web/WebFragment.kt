/*
 * Hosts a web portal page in a WebView under a native header that shows the current organization,
 * and hands navigation to a host-supplied CommitGroupListener. initValues builds the versioned
 * URL, then sets up the WebView, the JS bridge and the click handlers. The page is loaded only
 * when startLoading runs, which happens through the INIT_LOAD argument, pull-to-refresh, onClicked
 * or notifyDataChanged. Page JavaScript reaches the fragment through WebViewModel's evaluateJs
 * LiveData, dispatched by state code to the listener, while native code calls named page functions
 * back through the WebView. File inputs open a camera/gallery chooser whose result returns through
 * onActivityResult to the stored upload callback.
 */
package com.pelribex.operateplatform2.page.web

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.eventbusdemo.LiveDataBus
import com.pelribex.operateplatform2.base.BaseBindingFragment
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.databinding.FragmentWebBinding
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.main.MainViewModel
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.RxBus
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.pelribex.operateplatform2.widget.MainPopWindow
import com.pelribex.updatelib.util.ApkUtil
import com.tencent.mmkv.MMKV
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.commonsdk.statistics.common.DeviceConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@RequiresApi(Build.VERSION_CODES.KITKAT)
@Suppress("NAME_SHADOWING")
class WebFragment : BaseBindingFragment<FragmentWebBinding, WebViewModel>() {
    /**
     * Base address; initValues appends a version query to it before any load uses it.
     */
    private var URL = "http://portal.example/"
    /**
     * Request code for the photo chooser; onActivityResult acts only on this code.
     */
    private val PHOTO_REQUEST = 100
    /**
     * Request code passed by recordVideo.
     */
    private val VIDEO_REQUEST = 110
    /**
     * Single-Uri upload callback; onActivityResult delivers to it and then clears it, if it is
     * set.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Multi-Uri callback stored by onShowFileChooser and cleared after onActivityResultAboveL
     * delivers to it, so each chooser round gets exactly one answer.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * lateinit, so setOnCommitGroupListener must run before any click or JS event reaches the
     * listener, or access throws.
     */
    private lateinit var listener: CommitGroupListener
    /**
     * Target file Uri for a camera capture, and the fallback result when the chooser returns no
     * picked data.
     */
    private var imageUri: Uri? = null
    /**
     * First entry of the page's accept types for the current file input.
     */
    private var acceptType: String? = null
    /**
     * Chooses recordVideo instead of showPhotoChooser when the page asks for a file.
     */
    private var isVideo: Boolean = false
    /**
     * When true, the more-menu popup shows two entries instead of one.
     */
    private var isGongYLianEnable = false
    var mainViewModel: MainViewModel? = null

    companion object {
        /**
         * Argument key read in initWebView to decide whether the page loads right away.
         */
        val INIT_LOAD = "initLoad"

        /**
         * Stores the flag in arguments so it survives fragment recreation and is read after the
         * view exists.
         */
        fun newInstance(initLoad: Boolean): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putBoolean(INIT_LOAD, initLoad)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initValues() {
        // Example: a version name of 2.1.0 gives the base plus ?version=2.1.0; with a null context
        // the template writes the text null instead.
        URL = "$URL?version=${context?.let { ApkUtil.getVersionName(it) }}"
        // Scoped to the activity, so the same MainViewModel instance is shared with the host and
        // receives the message count from tips.
        mainViewModel =
            ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
        initWebView()
        initListener()

        dealImgLowVis()
        // Re-checks the group-switch arrow whenever a non-null group_refresh string is posted; the
        // observer follows this fragment's lifecycle.
        LiveDataBus.getInstance()
            .with("group_refresh", String::class.java)
            .observe(this, Observer { s ->
                if (s != null) {
                    dealImgLowVis()
                }
            })
    }

    private fun dealImgLowVis() {
        // The flag defaults to false, so the arrow shows unless IS_ONE_GROUP was stored as true.
        if (!MMKV.defaultMMKV().getBoolean(MMkvConstant.IS_ONE_GROUP, false)) {
            mBinding.imgLow.visibility = View.VISIBLE
        } else {
            mBinding.imgLow.visibility = View.GONE
        }
    }

    override fun getViewModel(): WebViewModel {
        return ViewModelProviders.of(this).get(WebViewModel::class.java)
    }


    private fun initListener() {
        // orgType 3 and 2 each get their own title; any other value, or no current group, gets the
        // third label.
        if (LoginSession.getCurrentGroup()?.orgType == 3) {
            mBinding.tvTitle.text = "门店"
        } else if (LoginSession.getCurrentGroup()?.orgType == 2) {
            mBinding.tvTitle.text = "集团"
        } else {
            mBinding.tvTitle.text = "企业"
        }
        mBinding.tvGroup.text = LoginSession.getCurrentGroup()?.orgName
        mBinding.imgMore.setOnClickListener {
            showMoreOperate()
        }
        mBinding.imgSearch.setOnClickListener {

            listener.onStartToSearchApply()
        }
        mBinding.tvGroup.setOnClickListener {
            // Organization search opens here only while IS_ONE_GROUP is not true; the title click
            // below has no such check.
            if (!MMKV.defaultMMKV().getBoolean(MMkvConstant.IS_ONE_GROUP, false)) {
                listener.onStartToSearchOrgan()
            }
        }

        mBinding.imgLow.setOnClickListener {
            if (!MMKV.defaultMMKV().getBoolean(MMkvConstant.IS_ONE_GROUP, false)) {
                listener.onStartToSearchOrgan()
            }
        }

        mBinding.tvTitle.setOnClickListener {

            listener.onStartToSearchOrgan()
        }
    }

    /**
     * True once a load has started since the last reset; onClicked uses it so repeated tab clicks
     * don't reload.
     */
    private var isLoaded = false

    private fun startLoading() {
        isLoaded = true
        // Also the pull-to-refresh action; always loads the full versioned URL, not the current
        // page.
        mBinding.webview.loadUrl(URL)
    }

    override fun getBinding(inflater: LayoutInflater): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater)
    }

    /**
     * The view model turns the selected code into a URL or javascript: string, which loadUrl then
     * runs in the page.
     */
    fun setEntSelectedCode(code: String) {
        val receiveCallBack = mModel.getReceiveCallBack(code)
        DebugLog.e("[mainPage]-$receiveCallBack")
        mBinding.webview.loadUrl(receiveCallBack)
    }

    fun setGYLianEnable(isEnable: Boolean) {
        isGongYLianEnable = isEnable
    }

    fun notifyDataChanged() {
        // Guard from the base class; when it returns false the call does nothing, so header and
        // page stay as they were.
        if (isPropertyAInitialized()) {
            // Reset then immediately set again by startLoading; the header is refreshed the same
            // way as in initListener, because the current group may have changed.
            isLoaded = false
            if (LoginSession.getCurrentGroup()?.orgType == 3) {
                mBinding.tvTitle.text = "门店"
            } else if (LoginSession.getCurrentGroup()?.orgType == 2) {
                mBinding.tvTitle.text = "集团"
            } else {
                mBinding.tvTitle.text = "企业"
            }
            mBinding.tvGroup.text = LoginSession.getCurrentGroup()?.orgName
            startLoading()
        }
    }

    /**
     * Lazy first load for a fragment created with INIT_LOAD false.
     */
    fun onClicked() {
        if (!isLoaded) {
            startLoading()
        }
    }

    fun notifyLogout() {
        try {
            TcslLoggerUtils.Log("javascript:logOutForCanyin()")
            // Calls a page function with an empty result callback; any Throwable, such as one from
            // an unbound view, is caught and ignored.
            mBinding.webview.evaluateJavascript("javascript:logOutForCanyin();") {

            }


        } catch (e: Throwable) {

        }
    }

    fun appFavoriteList() {
        try {
            TcslLoggerUtils.Log("javascript:appFavoriteList()")
            // Same pattern as notifyLogout, for the page's favorites function.
            mBinding.webview.evaluateJavascript("javascript:appFavoriteList();") {

            }


        } catch (e: Throwable) {

        }
    }

    fun refreshLayout() {
        try {
            TcslLoggerUtils.Log("javascript:refreshLayout()")
            // Same pattern, asking the page to redo its layout.
            mBinding.webview.evaluateJavascript("javascript:refreshLayout();") {

            }
        } catch (e: Throwable) {

        }
    }

    private fun showMoreOperate() {
        // One menu entry by default, two when setGYLianEnable(true) was called.
        var viewCount = 1
        if (isGongYLianEnable) {
            viewCount = 2
        }
        MainPopWindow(requireActivity(), object : MainPopWindow.OnMenuListener {
            override fun onChangeMain() {
                listener.onStartToCustomMain()
            }

            override fun onChangeBusiness() {
                listener.onStartToBusiness()
            }

        }).apply {
            this.showViewCount(viewCount)
            // Gives the popup a background drawable before it is shown.
            setBackgroundDrawable(BitmapDrawable())
            showOnAnchor(mBinding.imgMore, 2, 4)
        }
    }

    /**
     * Only PHOTO_REQUEST results are handled here; with neither callback pending the result is
     * dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PHOTO_REQUEST) {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) return
            // A cancelled pick or a missing intent yields null, which is what the single-Uri
            // callback receives.
            var result: Uri? = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            // The multi-Uri callback takes priority; it is the one onShowFileChooser sets.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (mUploadMessage != null) {
                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(result)
                }
                mUploadMessage = null
            }

        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun initWebView() {
        // A pull reloads the whole page; the spinner is stopped in onPageFinished, not here.
        mBinding.pullRefresh.setOnRefreshListener {
            startLoading()
        }
        mBinding.webview.settings.apply {
            //设置WebView属性，能够执行Javascript脚本
            javaScriptEnabled = true
            // 支持自动适配
            useWideViewPort = true
            // 缩放与宽度自适应
            loadWithOverviewMode = true
            //设置可以支持缩放
            setSupportZoom(true)
            // 是否启用内置缩放装置
            builtInZoomControls = true
            // 不显示缩放控件
            displayZoomControls = false
            // Every load goes to the network instead of the cache, so page updates show on each
            // reload.
            cacheMode = WebSettings.LOAD_NO_CACHE
            // 开启DOM storage
            domStorageEnabled = true
            //设置WebView是否允许访问文件数据
            allowFileAccess = true
            //支持通过JS打开新的窗口
            javaScriptCanOpenWindowsAutomatically = true
            //设置自动加载图片
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
        }

        mBinding.webview.apply {
            //设置Web视图
            webViewClient = object : WebViewClient() {
                // Always returns true, so the WebView never handles navigation itself: tel: opens
                // the dialer, with a toast if no activity can take it; http and https reload in
                // this same view; any other scheme is ignored.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url!!.startsWith("tel:")) { //url 以 tel: 开头，表示要打电话
                        try {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                        } catch (e: Exception) {
                            showToast("请检查SIM卡是否正常")
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view!!.loadUrl(url)
                    }
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    TcslLoggerUtils.Log("onPageFinished")
                    super.onPageFinished(view, url)
                    // Runs on the main thread and waits 1200 ms after the page finishes before
                    // hiding the refresh spinner.
                    GlobalScope.launch(Dispatchers.Main) {

                        delay(1200)
                        mBinding.pullRefresh.isRefreshing = false
                    }
                }

                // Error callbacks only log and defer to the default handling; no retry or error
                // page.
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {

                    TcslLoggerUtils.Log("onReceivedError $errorCode $description")
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Reads the error fields only on API 23 and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        TcslLoggerUtils.Log("onReceivedError ${error?.errorCode} ${error?.description}")
                    }
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    TcslLoggerUtils.Log("onReceivedHttpError")
                    super.onReceivedHttpError(view, request, errorResponse)
                }
            }

            webChromeClient = object : WebChromeClient() {
                // 网页选择文件时，按需录像或选择图片
                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                    // Returning true below means the result will come later through this stored
                    // callback.
                    mUploadCallbackAboveL = filePathCallback
                    // Only the first accept type is kept.
                    acceptType = fileChooserParams.acceptTypes[0]
                    if (isVideo) {
                        recordVideo()
                    } else {
                        showPhotoChooser()
                    }
                    return true
                }
            }
        }
        /** JS交互 */
        mBinding.webview.addJavascriptInterface(mModel.javascriptInterface, "JsMobile")
        // State codes from page JavaScript: 1 runs content in the WebView, 2 to 5 and 7 go to
        // listener methods; unlisted codes such as 6 do nothing. For codes 2 and 4 content must be
        // non-null, and for 5 data must be non-null, or !! throws.
        mModel.evaluateJs.observe(this, Observer {
            when (it.state) {
                1 -> mBinding.webview.loadUrl(it.content)
                2 -> listener.onStartToMyApplication(it.content!!)
                3 -> listener.onJumpToWorkBench()
                4 -> listener.onJumpToMessageTab(it.content!!)
                5 -> listener.onJumpH5UrlPage(it.data!!)
                7 -> listener.onShowBusinessSelect()
            }
        })

        // Forwards the page's tips value to the shared showNum LiveData, where the host can
        // observe it.
        mModel.tips.observe(this, Observer {
            mainViewModel?.showNum?.value = it

        })
        // Listens for String events; only fetchMsgNum triggers a refresh of the page's message
        // list.
        RxBus.getInstance().subscribe(String::class.java
        ) { info ->
            DebugLog.e("执行：$info")
            if (info == "fetchMsgNum") {
                executeJsNewMsg()
            }
        }

        // Loads at once only when the argument is true; when the argument is missing or false,
        // nothing loads until onClicked or notifyDataChanged.
        arguments?.getBoolean(INIT_LOAD)?.let {
            if (it == true) {
                startLoading()
            }
        }
    }

    private fun executeJsNewMsg() {
        DebugLog.e("执行：executeJsNewMsg()")
        // A javascript: URL runs the script in the page already loaded instead of navigating away.
        mBinding.webview.loadUrl("javascript:getNewMsgList();")
    }

    /**
     * Builds one chooser holding a gallery pick, with a camera capture added as an extra option.
     */
    private fun showPhotoChooser() {
        // Gallery
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Photo Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
        // Create the File where the photo should go
        val storageDir = Environment.getExternalStorageDirectory()
        // Name comes from SystemClock.currentThreadTimeMillis, which counts the calling thread's
        // running time in milliseconds.
        val imagePath = "${storageDir.path}/" + SystemClock.currentThreadTimeMillis() + ".jpg"
        val file = File(imagePath)
        imageUri = Uri.fromFile(file)
        // From API 24 a content Uri from FileProvider, with authority package name plus
        // .fileprovider, is used; before that a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this.requireContext(), "${DeviceConfig.getPackageName(activity).toString()}.fileprovider", file)
        }
        // Camera
        val takePictureIntent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the camera app use the granted Uri.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        takePictureIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // Add the camera intent to the chooser
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
        // The result returns through onActivityResult with PHOTO_REQUEST.
        startActivityForResult(chooserIntent, PHOTO_REQUEST)
    }


    private fun recordVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Extra value 1 requests high quality, 0 would request low.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)//画质0低,1高
        // Limits recording to 10 seconds; with no output path, the recording's Uri comes back in
        // data.getData().
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)//时长上限10秒，未指定保存地址时录像Uri通过data.getData()返回
        startActivityForResult(intent, VIDEO_REQUEST)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == PHOTO_REQUEST) {
            if (mUploadCallbackAboveL != null) {
                var results: Array<Uri>? = null
                // Check that the response is a good one
                if (resultCode == Activity.RESULT_OK) {
                    // A camera capture writes to imageUri and can return no intent, so imageUri
                    // becomes the single result.
                    if (intent == null) {
                        // If there is not data, then we may have taken a photo
                        results = arrayOf(imageUri!!)
                    } else {
                        val dataString = intent.dataString
                        val clipData = intent.clipData
                        if (clipData != null) {
                            // Multiple selections arrive as clipData items, one Uri each.
                            results = Array(clipData.itemCount) { i ->
                                val item = clipData.getItemAt(i)
                                item.uri
                            }
                        }
                        // A data string replaces any clipData list; example: a single gallery pick
                        // gives a one-element array of that Uri.
                        if (dataString != null) results = arrayOf(Uri.parse(dataString))
                        // When neither field was set, falls back to the camera file.
                        if (results == null) imageUri?.let { results = arrayOf(it) }
                    }
                } else if (requestCode == VIDEO_REQUEST) {
                    if (mUploadMessage == null && mUploadCallbackAboveL == null) return
                    val result = intent?.data!!
                    if (mUploadCallbackAboveL != null) {
                        if (resultCode == Activity.RESULT_OK) {
                            mUploadCallbackAboveL!!.onReceiveValue(arrayOf(result))
                        } else {
                            mUploadCallbackAboveL!!.onReceiveValue(arrayOf())
                        }
                        mUploadCallbackAboveL = null
                    } else if (mUploadMessage != null) {
                        if (resultCode == Activity.RESULT_OK) {
                            mUploadMessage!!.onReceiveValue(result)
                        } else {
                            mUploadMessage!!.onReceiveValue(Uri.EMPTY)
                        }
                        mUploadMessage = null
                    }
                }
                // Delivers the array, null on cancel, then clears the callback so the next chooser
                // can register its own.
                mUploadCallbackAboveL!!.onReceiveValue(results)
                mUploadCallbackAboveL = null
            }
        }
    }

    /**
     * Navigation actions the host handles, used by the header clicks, the more menu and the JS
     * state codes.
     */
    interface CommitGroupListener {
        fun onStartToSearchOrgan()
        fun onStartToSearchApply()
        fun onJumpToWorkBench()
        fun onJumpToMessageTab(msgId: String)
        fun onStartToCustomMain()
        fun onStartToMyApplication(pageTag: String)
        fun onJumpH5UrlPage(data: JsWXAppletBean)
        fun onStartToBusiness()
        fun onShowBusinessSelect()
    }

    /**
     * Call before initValues so the lateinit listener exists when clicks or JS events arrive.
     */
    fun setOnCommitGroupListener(commitGroupListener: CommitGroupListener) {
        this.listener = commitGroupListener
    }

}
