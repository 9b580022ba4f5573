/*
 * Hosts an X5 WebView page and connects it to native features. The URL comes from intent extras,
 * the view model's JavaScript interface is registered as "JsMobile", and the view model's LiveData
 * triggers scanning, system bar recoloring, mini program launches or a confirm dialog. Native
 * results go back to the page as `javascript:` calls run through evaluateJavascript: scan codes,
 * file chooser picks, shoot results and album uploads. h5CallBack sends a failure payload with
 * code 99. Each request code ties a startActivityForResult call to one branch of onActivityResult,
 * and uuId and mCameraFilePath carry state from the launch to the result. dealTitle must run
 * before dealWebViewSetting, because the latter loads pageUrl, which dealTitle assigns.
 */
package com.pelribex.operateplatform2.page.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.kelin.photoselector.model.Photo
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.bean.h5.ChooseAlbumCallback
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.bean.h5.LxdParent
import com.pelribex.operateplatform2.bean.h5.ShootCallback
import com.pelribex.operateplatform2.bean.wx.FileResponse
import com.pelribex.operateplatform2.databinding.ActivityWebviewBinding
import com.pelribex.operateplatform2.http.UploadFileManager
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.lxdphone.LxdPhotoBean
import com.pelribex.operateplatform2.page.lxdphone.UPLOADSTATE
import com.pelribex.operateplatform2.page.scan.ScanActivity
import com.pelribex.operateplatform2.page.web.BusinessSelectFragment
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.FileUtils
import com.pelribex.operateplatform2.util.GsonUtil
import com.pelribex.operateplatform2.util.JumpActivity
import com.pelribex.operateplatform2.util.RxBus
import com.pelribex.operateplatform2.util.ScreenUtils
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.pelribex.operateplatform2.widget.CircleProgressDialog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File

/**
 * The layout id is a constructor parameter with a default, so Kotlin also generates the
 * no-argument constructor the system uses, which yields activity_webview. getLayoutId hands this
 * value to BaseBindingActivity.
 */
class WebviewActivity(@LayoutRes private val layoutId: Int = R.layout.activity_webview) :
    BaseBindingActivity<ActivityWebviewBinding, WebH5ViewModel>() {

    override fun getLayoutId(): Int = layoutId

    //扫码的 RequestCode
    private val REQUEST_SCAN = 3
    //文件选择的 RequestCode
    private val REQUEST_CODE_FILE_CHOOSER = 4
    //拍照的 RequestCode
    internal val REQUEST_CODE_LXD_PHOTO = 5
    //即时拍照返回 RequestCode
    private val REQUEST_CODE_LXD_MEDIATE = 6
    //质检拍照返回 RequestCode
    internal val REQUEST_CODE_LXD_INSPECTION = 7
    //拍照权限被拒绝 RequestCode
    internal val REQUEST_CODE_LXD_CAMERA_PURVIEW = 10010

    /**
     * Captured in onCreate and used to add and remove the full-screen video view as its own
     * window, outside the activity layout.
     */
    private lateinit var mWindowManager: WindowManager
    /**
     * Only the callback matching the chooser entry point is set. onActivityResult hands it at most
     * one value and then nulls it, and clearUploadMessage answers null so the page's chooser does
     * not stay pending.
     */
    private var mUploadCallBack: ValueCallback<Uri>? = null// 回调图片路径（5.0以下版本）
    private var mUploadCallBackAboveL: ValueCallback<Array<Uri>>? = null// 回调图片路径（5.0及以上版本）
    /**
     * Non-null only while a custom (full-screen) view is shown; onHideCustomView removes exactly
     * this view from the window manager.
     */
    private var fullScreenView: View? = null
    private lateinit var rxPermissions: RxPermissions
    /**
     * Set by the evaluateJsUuId observer just before the scanner starts, and echoed back with the
     * scan code so the page can match the answer to its request.
     */
    private var uuId = ""
    /**
     * Replaced each time the chooser opens with a new timestamped path. Empty until the first
     * chooser opens, which disables the camera fallback in onActivityResult.
     */
    private var mCameraFilePath: String = ""
    /**
     * Assigned in dealTitle; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pageUrl: String
    private val baseUrl = "http://portal.example/"
    private var titleName: String = ""
    /**
     * Read once when the activity object is built, so a later change to LoginSession.token is not
     * seen here. maskToken replaces every occurrence of this value.
     */
    private val TOKEN = LoginSession.token
    /**
     * RxBus subscription created in dealTitle and disposed in onDestroy.
     */
    var lxdDisposable: Disposable? = null
    /**
     * Created in onCreate, shown by uploadFiles and dismissed in notifySuccessFile once the upload
     * callback reports back.
     */
    internal lateinit var circleDialog: CircleProgressDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard starts hidden, and the window resizes when the keyboard shows so the page
        // reflows instead of being covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mWindowManager = windowManager
        mBinding.pullRefresh.isEnabled = false
        rxPermissions = RxPermissions(this)
        circleDialog = CircleProgressDialog()
        dealTitle()
        dealWebViewSetting()
        // Observers are attached after the WebView is set up, so LiveData events that drive
        // evaluateJavascript find a configured WebView.
        dealDataObserve()
        // Only the "messageList" source clears push notifications and forwards msgId; a missing
        // msgId is passed on as an empty string. Any other source skips this step.
        when (intent.getStringExtra("source")) {
            "messageList" -> {
                clearJPushInfo()
                val msgId = intent.getStringExtra("msgId") ?: ""
                setMsgId(msgId)
            }
        }
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun dealTitle() {
        // Any String posted on RxBus arrives here; only "lxd_shoot_image" is acted on, and all
        // other values are logged and ignored.
        lxdDisposable = RxBus.getInstance()
            .subscribe(String::class.java, Consumer<String> { info ->
                DebugLog.e("我收到了RxBus$info")
                when (info) {
                    "lxd_shoot_image" -> {
                        DebugLog.e("我收到了RxBus" + LoginSession.lxdShootImage)
                        // The shared JSON list is parsed, and its first element is wrapped in
                        // LxdParent and passed to shootImmediateCallback. A null value sends
                        // nothing.
                        LoginSession.lxdShootImage?.let {
                            val fileList = GsonUtil.jsonToList(it, FileResponse::class.java)
                            val callbackJs = "javascript:shootImmediateCallback(${
                                JSONObject.toJSON(
                                    LxdParent(
                                        data = fileList[0]
                                    )
                                )
                            })"
                            DebugLog.e("LxdWeb callback-->$callbackJs")
                            mBinding.webview.evaluateJavascript(callbackJs, DealTitleJsCallback)
                        }
                    }
                }
            })
        // A missing url extra falls back to a fixed default page.
        val url = intent.getStringExtra("url") ?: "http://www.baidu.com"
        titleName = intent.getStringExtra("name") ?: "详情页"
        // Example: id "42" gives pageUrl = baseUrl + "app_market/app_detail?id=42&token=" + TOKEN.
        // A missing id defaults to "-1", and the url extra is used instead.
        val id = intent.getStringExtra("id") ?: "-1"
        val urlEncoder = "app_market/app_detail?id=$id&token=$TOKEN"
        val bizData = intent.getStringExtra("bizData") ?: ""
        // bizData is passed to the view model as a raw string, or "" when absent.
        mModel.setBizDataString(bizData)
        pageUrl = if (id != "-1") "$baseUrl$urlEncoder" else url
        mBinding.container.visibility = if (id == "-1") View.VISIBLE else View.GONE
        val isHeader = intent.getBooleanExtra("header", false)
        // This runs after the id-based assignment above, so the header flag (default false) alone
        // decides the container's final visibility.
        mBinding.container.visibility = if (isHeader) View.VISIBLE else View.GONE
        // The URL is logged with the token masked.
        DebugLog.e("webViewUrl->${maskToken(pageUrl)}")
        DebugLog.e("name->$titleName")
        mBinding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            // The string resource is used only when the name extra is explicitly empty; a missing
            // extra already defaulted to a fixed title above.
            tvTitle.text =
                if (titleName.isEmpty()) getString(R.string.web_title) else titleName
        }.executePendingBindings()
    }

    /**
     * 日志中隐藏 token
     */
    private fun maskToken(url: String): String =
        if (TOKEN.isNullOrEmpty()) url else url.replace(TOKEN, "***")

    @SuppressLint("SetJavaScriptEnabled")
    private fun dealWebViewSetting() {
        val webSettings = mBinding.webview.settings
        //使用支持 在指定的窗口打开或以关闭窗口脚本功能
        webSettings.setSupportMultipleWindows(true)
        //设置使app可以执行JavaScript
        webSettings.javaScriptEnabled = true
        // The WebView is told not to save form passwords.
        webSettings.savePassword = false
        // mediaPlaybackRequiresUserGesture exists only from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //设置是否需要用户手势权限才能加载多媒体
            webSettings.mediaPlaybackRequiresUserGesture = false
        }
        //开启Dom Storage的支持
        webSettings.domStorageEnabled = true
        // 8 * 1024 * 1024 = 8,388,608 bytes. The size and path are set, but the app cache is
        // switched off below and cacheMode is LOAD_NO_CACHE, so page resources are requested
        // without using the cache.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024.toLong()) // 8MB
        webSettings.setAppCachePath(applicationContext.cacheDir.absolutePath)
        //设置是否允许webview使用File协议
        webSettings.allowFileAccess = true
        //设置允许混合使用http与https协议（0：始终允许）
        webSettings.mixedContentMode = 0
        //关闭缓存的使用
        webSettings.setAppCacheEnabled(false)
        //设置缓存策略
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // A fixed suffix is appended to the default user agent, so page scripts and servers can
        // match on it.
        webSettings.userAgentString = webSettings.userAgentString + " TCSLMessenger"
        //向H5注册 JsMobile 接口
        mBinding.webview.addJavascriptInterface(mModel.getJavascriptInterface(), "JsMobile")
        //Set Web clients
        mBinding.webview.webViewClient = object : WebViewClient() {
            // 加载开始时调用
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.v("go-------", url)
            }

            // Returns true for every URL, so the WebView never navigates on its own. tel: opens
            // the dialer, http and https load in this same WebView, and any other scheme is
            // dropped.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        startActivity(intent)
                    } catch (ex: Exception) {
                        // Reached when starting the dial intent throws, for example when no
                        // activity can handle it.
                        showToast("请检查SIM卡是否正常")
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    webView.loadUrl(url)
                    Log.v("go----1---", url)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // Cancels the load on any certificate error instead of proceeding.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel() // 证书校验失败时中止加载
            }
        }
        // Set Web chrome clients
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            // Legacy entry point: it keeps the single-Uri callback, which onActivityResult answers
            // on pre-Lollipop devices.
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                mUploadCallBack = uploadMsg
                showFileChooser()
            }

            // For Android  >= 5.0
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true promises the WebView that filePathCallback will be called later.
                // onActivityResult or clearUploadMessage keeps that promise.
                mUploadCallBackAboveL = filePathCallback
                showFileChooser()
                return true
            }

            /**
             * 显示全屏视频
             * @param view
             * @param callback
             */
            override fun onShowCustomView(
                view: View,
                callback: IX5WebChromeClient.CustomViewCallback
            ) {
                // The video view is added as a separate application window above the activity,
                // then flagged full screen. Its reference is kept so onHideCustomView can remove
                // the same view.
                mWindowManager.addView(
                    view,
                    WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION)
                )
                fullViewAddView(view)
                fullScreenView = view
            }

            /**
             * 隐藏全屏视频
             */
            override fun onHideCustomView() {
                // The view is removed right away, then toggleScreenMode with 0 shows the status
                // bar again.
                mWindowManager.removeViewImmediate(fullScreenView)
                fullScreenView = null
                ScreenUtils.toggleScreenMode(this@WebviewActivity, 0) // 显示状态栏
            }

            // Runtime permissions are requested first; the consumer receives the grant result
            // together with the page's request.
            override fun onPermissionRequest(request: PermissionRequest?) {
                rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
                ).subscribe(
                    object : PermissionRequestConsumer(request) {}
                )
            }
        }
        // The X5 extension path reports media access with the origin and a separate callback, so
        // the same permissions are requested for it as well.
        mBinding.webview.setWebChromeClientExtension(object :
            ProxyWebChromeClientExtension() {

            override fun onPermissionRequest(
                origin: String?,
                resources: Long,
                callback: MediaAccessPermissionsCallback?
            ): Boolean {
                rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
                ).subscribe(
                    object : MediaPermissionConsumer(callback, origin) {}
                )
                // Returning true marks the request as handled; the answer comes later through the
                // consumer.
                return true
            }
        })
        // Loading starts only after settings, both clients and the JS interface are in place.
        startLoading()
    }

    private fun dealDataObserve() {
        // EvaluateJsObserver receives this activity so it can act on the WebView and its helpers.
        mModel.evaluateJs.observe(this, EvaluateJsObserver(this))

        // uuId is stored before the scanner starts, so onActivityResult can return it with the
        // code.
        mModel.evaluateJsUuId.observe(this, Observer {
            uuId = it
            startToScan()
        })
        // "black" gives black bars and clears the flags, which means light status bar icons. Any
        // other value, including null, gives white bars with LIGHT_STATUS_BAR, which darkens only
        // the status bar icons.
        mModel.statusSysColor.observe(
            this,
            Observer { color ->
                if ("black" == color) {
                    window.navigationBarColor = Color.BLACK
                    window.statusBarColor = Color.BLACK
                    window.decorView.systemUiVisibility = 0
                } else {
                    window.navigationBarColor = Color.WHITE
                    window.statusBarColor = Color.WHITE
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            })
        mModel.jsWXAppletBean.observe(this, Observer {
            navigateToWx(it)
        })

        mModel.showDialogConfirm.observe(
            this,
            ShowDialogConfirmObserver(this)
        )
    }


    /**
     * Builds a mini program launch request through the WeChat Open SDK and sends it with sendReq.
     */
    private fun navigateToWx(jsWXAppletBean: JsWXAppletBean) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val api = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WX_APP_ID"
        )
        val req = WXLaunchMiniProgram.Req()
        req.userName = jsWXAppletBean.userName // 填小程序原始id
        // path and type are set only when the bean provides them. type is a string parsed with
        // toInt, so a non-numeric value throws NumberFormatException.
        if (jsWXAppletBean.path != null) {
            req.path = jsWXAppletBean.path
        } // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        if (jsWXAppletBean.type != null) {
            req.miniprogramType = jsWXAppletBean.type!!.toInt()
        } // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    /**
     * The log hides the token; the WebView receives the full URL.
     */
    private fun startLoading() {
        TcslLoggerUtils.Log("loadUrl ${maskToken(pageUrl)}")
        mBinding.webview.loadUrl(pageUrl)
    }

    private fun setMsgId(msgId: String) {
        mModel.showPage(msgId)
    }

    /**
     * 清除推送数据
     * */
    private fun clearJPushInfo() {
        // Removes every notification shown by JPush and resets the launcher badge to 0.
        JPushInterface.clearAllNotifications(this)
        JPushInterface.setBadgeNumber(this, 0)
    }

    /**
     * Requests storage, camera and location together. RequestPermissionConsumer receives the shoot
     * type, the bean JSON and btmVis, and acts on the combined grant result.
     */
    @SuppressLint("CheckResult")
    internal fun requestPermission(type: Int, shootBean: String?, btmVis: Boolean) {
        rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribe(
                object : RequestPermissionConsumer(this, shootBean, btmVis, type) {}
            )
    }

    private fun fullViewAddView(view: View?) {
        // IMMERSIVE_STICKY is added only on API 19 exactly; every other level gets the other three
        // flags.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            view?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LOW_PROFILE
        } else {
            view?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LOW_PROFILE
        }
    }

    /**
     * A null or empty list answers chooseAlbumCallback with code 99 and uploads nothing. Otherwise
     * the progress dialog is shown and each photo is uploaded, and UploadFilesCallback later
     * reports back through notifySuccessFile.
     */
    internal fun uploadFiles(photos: List<Photo>?) {
        if (null == photos) {
            h5CallBack("chooseAlbumCallback")
            return
        }
        if (photos.isEmpty()) {
            h5CallBack("chooseAlbumCallback")
        } else {
            circleDialog.show(supportFragmentManager, "CircleDialog")
            circleDialog.setTip("上传中...")
            val fileList = mutableListOf<LxdPhotoBean>()
            // map is used only for its side effect. Each Photo becomes an LxdPhotoBean with
            // "video/mp4" or "image/jpeg" as its type.
            photos.map {
                fileList.add(
                    LxdPhotoBean(
                        fileType = if (it.isVideo()) "video/mp4" else "image/jpeg",
                        mUri = it.getUri(this@WebviewActivity)
                    )
                )
            }
            UploadFileManager.uploadsOss(
                this@WebviewActivity,
                fileList,
                UploadFilesCallback(this, fileList)
            )
        }
    }

    /**
     * UI work below goes through runOnUiThread, so this may be called from a non-UI thread. Video
     * thumbnail paths are deleted for every video, whatever its upload state, before the results
     * are filtered.
     */
    fun notifySuccessFile(arrayList: List<LxdPhotoBean>) {
        val videoList = ChooseAlbumCallback()
        val list = mutableListOf<FileResponse>()
        arrayList.filter {
            it.isVideo()
        }.map {
            it.videoThumbnailPath?.let { videoThumbnail ->
                FileUtils.deleteDirectory(
                    File(
                        videoThumbnail
                    )
                )
            }
        }
        // Only SUCCESS items reach the page. Example: 3 photos with 2 successes send 2 medias
        // entries. With 0 successes the dialog is dismissed and code 99 is sent.
        val filterList = arrayList.filter {
            it.uploadState == UPLOADSTATE.SUCCESS
        }
        if (filterList.isEmpty()) {
            runOnUiThread(Runnable {
                circleDialog.dismiss()
            })
            h5CallBack("chooseAlbumCallback")
            return
        } else {
            filterList.map {
                // Each entry uses the uploaded URL for both of its first two fields, then the
                // thumbnail URL and a fixed 1.
                list.add(
                    FileResponse(it.uploadURL, it.uploadURL, it.videoThumbnailURL, 1)
                )
            }
            videoList.medias = list
            val callbackJs =
                "javascript:chooseAlbumCallback(${JSON.toJSON(LxdParent(data = videoList))})"
            DebugLog.e("WebViewActivity callback-->$callbackJs")
            runOnUiThread(Runnable {
                circleDialog.dismiss()
                mBinding.webview.evaluateJavascript(callbackJs, NotifySuccessFileCallback)
            })
        }
    }

    /**
     * typeName is inserted unescaped as the JS function name. The payload is LxdParent with code
     * 99 and null data, evaluated on the UI thread.
     */
    fun h5CallBack(typeName: String) {
        val callbackJs =
            "javascript:$typeName(${JSON.toJSON(LxdParent<Any>(code = 99, data = null))})"
        DebugLog.e("WebViewActivity callback-->$callbackJs")
        runOnUiThread(Runnable {
            mBinding.webview.evaluateJavascript(callbackJs, H5CallBackCallback)
        })
    }

    /**
     * 跳转到扫码界面
     */
    private fun startToScan() {
        // The result returns under REQUEST_SCAN and is paired with uuId in onActivityResult.
        startActivityForResult(Intent(this, ScanActivity::class.java), REQUEST_SCAN)
    }

    /**
     * 打开文件选择浏览器
     */
    private fun showFileChooser() {
        // The chooser offers any openable content, and the camera capture intent is added as an
        // extra initial option.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Example: a clock reading of 1234567890123 gives "<external storage>/1234567890123.jpg".
        // A new path is made per call, so a stale file is not picked up.
        mCameraFilePath = Environment.getExternalStorageDirectory()
            .absolutePath + File.separator + System.currentTimeMillis().toString() + ".jpg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            camera.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    this,
                    "com.pelribex.operateplatform2.fileProvider",
                    File(mCameraFilePath)
                )
            )
        } else {
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(File(mCameraFilePath)))
        }
        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_TITLE, "选择文件")
        chooser.putExtra(Intent.EXTRA_INTENT, i)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        startActivityForResult(chooser, REQUEST_CODE_FILE_CHOOSER)
    }

    /**
     * 企业业务选择界面
     */
    internal fun showBusinessSelect() {
        // The selected type is turned into a URL by the view model and loaded in this same
        // WebView.
        val fragment: BusinessSelectFragment = BusinessSelectFragment()
        fragment.setOnEntSelectedListener(object : BusinessSelectFragment.EntSelectedListener {
            override fun onEntSelectedListener(type: String) {
                val toUrl: String = mModel.getReceiveCallBack(type)
                DebugLog.e("[webView]-$toUrl")
                mBinding.webview.loadUrl(toUrl)
            }
        })
        fragment.show(supportFragmentManager, "OpenReserveFragment")
    }

    /**
     * A null bean does nothing. Otherwise WebDetailActivity opens with extras built from the bean,
     * and bizData is serialized with Gson.
     */
    internal fun startToHtPage(bean: JsWXAppletBean?) {
        bean?.let {
            JumpActivity(
                this,
                WebDetailActivity::class.java,
                StartToHtPageCallback,
                "url" to it.path,
                "name" to it.userName,
                "bizData" to Gson().toJson(bean.bizData),
                "header" to bean.header,
                "source" to bean.source,
                "pullToRefresh" to bean.pullToRefresh
            )
        }
    }

    /**
     * Opens a new instance of this activity with only "url". id therefore defaults to "-1", the
     * url is loaded, and the header stays hidden.
     */
    internal fun navigateToH5(url: String) {
        JumpActivity(
            this,
            WebviewActivity::class.java,
            NavigateToH5Callback,
            "url" to url
        )
    }

    /**
     * Loads the view model's return URL in place instead of going back in history.
     */
    private fun onReportBack() {
        val backUrl = mModel.onRetailReportBack()
        DebugLog.e("[webView-Report]-$backUrl")
        mBinding.webview.loadUrl(backUrl)
    }

    /**
     * Checks run in order. A title equal to that fixed string always reloads the report URL, so
     * back never leaves the activity here. Otherwise WebView history is used, and only when it is
     * empty does the activity finish.
     */
    override fun onBackPressed() {
        when {
            titleName == "零售报表" -> {
                onReportBack()
            }
            mBinding.webview.canGoBack() -> {
                mBinding.webview.goBack()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * 转义字符串，使其可安全放入 JS 单引号字符串中
     */
    private fun escapeJs(value: String?): String =
        value.toString().replace("\\", "\\\\").replace("'", "\\'")
            .replace("\n", "\\n").replace("\r", "\\r")

    /**
     * Dispatches on the request codes declared at the top. Each branch answers the page, either
     * with data or with h5CallBack's code 99.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SCAN) {
            if (resultCode == RESULT_OK) {
                // RESULT_OK is assumed to always come with data.
                val scanCode = data!!.getStringExtra("scan_code")
                // Example: uuId a'b becomes 'a\'b'. escapeJs turns a null scanCode into the text
                // null, because null.toString() is "null".
                val callbackJs = "javascript:onReceiveCode('${escapeJs(uuId)}','${escapeJs(scanCode)}')"
                DebugLog.e("EdiFragment callback-->$callbackJs")
                mBinding.webview.evaluateJavascript(callbackJs, OnActivityResultScanCallback)
            }
        } else if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // result is null when the user cancels or the picker returns no data.
            var result: Uri? =
                if (data == null || resultCode != RESULT_OK) null else data.data
            // 未返回数据时，尝试使用拍照生成的文件
            if (result == null) {
                // The camera writes to mCameraFilePath, so an existing file there means a photo
                // was taken. The media scanner is notified so the file shows up in the gallery.
                if (mCameraFilePath.isNotEmpty()) {
                    val cameraFile = File(mCameraFilePath)
                    if (cameraFile.exists()) {
                        result = Uri.fromFile(cameraFile)
                        this.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                result
                            )
                        )
                    }
                }
            }
            if (result != null) {
                // The content URI is resolved to a file path and rebuilt as a file URI. The value
                // goes to the callback matching the SDK level, and return skips
                // clearUploadMessage.
                val realPath: String? = FileUtils.getPath(this, result)
                if (realPath != null && realPath.isNotEmpty()) {
                    val realFile = File(realPath)
                    if (realFile.exists() && realFile.isFile) {
                        result = Uri.fromFile(realFile)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadCallBackAboveL != null && result != null) {
                                mUploadCallBackAboveL!!.onReceiveValue(arrayOf(result))
                                mUploadCallBackAboveL = null
                                return
                            }
                        } else {
                            if (mUploadCallBack != null && result != null) {
                                mUploadCallBack!!.onReceiveValue(result)
                                mUploadCallBack = null
                                return
                            }
                        }
                    }
                }
            }
            // Any path that delivered nothing answers null, so the WebView can open its chooser
            // again.
            clearUploadMessage()
        } else if (requestCode == REQUEST_CODE_LXD_PHOTO) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A null or empty list answers shootCallback with code 99. RESULT_OK with null
                    // data sends nothing.
                    val fileList = data.getParcelableArrayListExtra<FileResponse>("LxdJsParam")
                    val joinTempAlbum: String =
                        if (data.getBooleanExtra("joinTempAlbum", false)) "1" else "0"
                    if (fileList.isNullOrEmpty()) {
                        //status = 99(调用失败)
                        h5CallBack("shootCallback")
                    } else {
                        val bean = ShootCallback()
                        //1/0是否可加入暂存（0不可以，1可以）
                        bean.joinTempAlbum = joinTempAlbum.toInt()
                        bean.medias = fileList
                        val callbackJs =
                            "javascript:shootCallback(${JSONObject.toJSON(LxdParent(data = bean)).toString()})"
                        DebugLog.e("LxdWeb callback-->$callbackJs")
                        mBinding.webview.evaluateJavascript(callbackJs, OnActivityResultPhotoCallback)
                    }
                }
            } else {
                //status = 99(调用失败)
                h5CallBack("shootCallback")
            }
        } else if (requestCode == REQUEST_CODE_LXD_MEDIATE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The returned JSON list is parsed, and its first element goes to
                    // shootImmediateCallback.
                    val fileResponseStr = data.getStringExtra("fileResponseStr")
                    val fileList = GsonUtil.jsonToList(fileResponseStr, FileResponse::class.java)
                    val callbackJs =
                        "javascript:shootImmediateCallback(${
                            JSONObject.toJSON(
                                LxdParent(
                                    data = fileList[0]
                                )
                            )
                        })"
                    DebugLog.e("LxdWeb callback-->$callbackJs")
                    mBinding.webview.evaluateJavascript(callbackJs, OnActivityResultMediateCallback)
                }
            } else {
                h5CallBack("shootImmediateCallback")
            }
        } else if (requestCode == REQUEST_CODE_LXD_INSPECTION) {
            // Only a non-OK result is reported; RESULT_OK sends nothing from this branch.
            if (resultCode != RESULT_OK) {
                h5CallBack("shootImmediateCallback")
            }
        } else if (requestCode == REQUEST_CODE_LXD_CAMERA_PURVIEW) {
            // Answers shootCallback with code 99 whatever the result code is.
            h5CallBack("shootCallback")
        }
    }

    override fun finish() {
        DebugLog.e("WebviewActivity-->finish")
        super.finish()
    }

    override fun onDestroy() {
        DebugLog.e("WebviewActivity-->onDestroy")
        // The RxBus subscription is disposed and the shared shoot image cleared, so a later bus
        // event finds null and sends nothing. The WebView is destroyed before super.onDestroy.
        lxdDisposable?.dispose()
        LoginSession.lxdShootImage = null
        mBinding.webview.destroy()
        super.onDestroy()
    }

    /**
     * Each pending chooser callback gets null once and is then cleared, so a second call does
     * nothing.
     */
    private fun clearUploadMessage() {
        if (mUploadCallBackAboveL != null) {
            mUploadCallBackAboveL!!.onReceiveValue(null)
            mUploadCallBackAboveL = null
        }
        if (mUploadCallBack != null) {
            mUploadCallBack!!.onReceiveValue(null)
            mUploadCallBack = null
        }
    }

    override fun getViewModel(): WebH5ViewModel {
        // The model is scoped to this activity and is kept across configuration changes.
        return ViewModelProviders.of(this).get(WebH5ViewModel::class.java)
    }

}
