package com.pelribex.operateplatform2.page.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.fastjson.JSONObject
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.bean.h5.DownLoadCallback
import com.pelribex.operateplatform2.databinding.ActivityWebviewDetailBinding
import com.pelribex.operateplatform2.page.lxdphone.DownloadFile
import com.pelribex.operateplatform2.page.scan.ScanActivity
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.FileUtils
import com.pelribex.operateplatform2.util.GsonUtil
import com.pelribex.operateplatform2.util.oss.DownloadCallback
import com.pelribex.operateplatform2.util.oss.OSSManager
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.File

class WebDetailActivity(private val layoutId: Int = R.layout.activity_webview_detail) : BaseBindingActivity<ActivityWebviewDetailBinding, WebDetailViewModel>(){
    override fun getLayoutId() = layoutId

    override fun getViewModel(): WebDetailViewModel = ViewModelProviders.of(this, null).get(WebDetailViewModel::class.java)

    private lateinit var mWindowManager:WindowManager
    private var fullScreenView:View?=null

    private val REQUEST_SCAN = 0x03
    private val REQUEST_CODE_FILE_CHOOSER = 4 //文件上传码
    private var mUploadCallBack: ValueCallback<Uri>? = null // 回调数据
    private var mUploadCallBackAboveL: ValueCallback<Array<Uri>>? = null
    private var mCameraFilePath: String = ""

    private var uuId = ""
    private lateinit var pageUrl:String
    private var titleName: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWindowManager = this.windowManager
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        pageUrl = intent.getStringExtra("url")?:"http://www.baidu.com"
        titleName = intent.getStringExtra("name")?:"详情页"

        val hasHeader= intent.getBooleanExtra("header",false)
        mBinding.container.visibility=if(hasHeader) View.VISIBLE else View.GONE
        val bizDataString = intent.getStringExtra("bizData")?:""
        mModel.setBizDataString(bizDataString)
        DebugLog.e("webViewUrl->$pageUrl")
        DebugLog.e("name->$titleName")


        mBinding.let {
            it.ivBack.setOnClickListener { finish() }
            it.tvTitle.text = if (titleName.isEmpty()) getString(R.string.web_title) else titleName
            it.executePendingBindings()
        }
        
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mBinding.wv.let {
            val settings = it.settings
            settings.setSupportMultipleWindows(true)
            settings.setUseWideViewPort(true) //将图片调整到适合webview的大小
            settings.setLoadWithOverviewMode(true) // 缩放至屏幕的大小
            settings.setSupportZoom(true) //支持缩放，是下面那个的前提。
            settings.setBuiltInZoomControls(true) //设置内置的缩放控件。若为false，则该WebView不可缩放
            settings.setDisplayZoomControls(false) //隐藏原生的缩放控件
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.allowFileAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true //处理打开
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.domStorageEnabled = true
            mBinding.wv.addJavascriptInterface(mModel.javascriptInterface, "JsMobile")
            mBinding.wv.loadUrl(pageUrl)
            mBinding.wv.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    if (url.startsWith("tel:")) {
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

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?) {
                    handler.cancel()
                }
            }
            mBinding.wv.setWebChromeClient(object : WebChromeClient() {

                @SuppressLint("NewApi")
                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                    mUploadCallBackAboveL = filePathCallback
                    showFileChooser()
                    return true
                }

                override fun openFileChooser(p0: ValueCallback<Uri>?, p1: String?, p2: String?) {
                    mUploadCallBack = p0
                    showFileChooser()
                }

                override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
                    mWindowManager.addView(view, WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION))
                    fullScreen(view)
                    fullScreenView=view
                }
                override fun onHideCustomView() {
                    mWindowManager.removeViewImmediate(fullScreenView)
                    fullScreenView=null
                }
            })

            mModel.evaluateJs.observe(this, Observer {
                when(it.state){
                    3->{ //返回
                        finish()
                    }
                    8->{//loadUrl
                        mBinding.wv.loadUrl((it.content))
                    }
                    13->{
                        val downloadFile = GsonUtil.GsonToBean(it.content, DownloadFile::class.java)
                        OSSManager.getInstance(this).downloadAfterInitialization(downloadFile.url,object :DownloadCallback{
                            override fun onProgress(currentSize: Int) = Unit
                            override fun onSuccess(vararg args: Any?) {
                                val downLoadCallback = DownLoadCallback()
                                downLoadCallback.setCode(1)
                                downLoadCallback.setMessage("成功")
                                val callbackScript = "javascript:downloadFileCallback(${JSONObject.toJSON(downLoadCallback)})"
                                runOnUiThread{mBinding.wv.evaluateJavascript(callbackScript,{})}
                            }

                            override fun onFailure(exception: Throwable?) {
                                val downLoadCallback = DownLoadCallback()
                                downLoadCallback.setCode(0)
                                downLoadCallback.setMessage("失败")
                                val callbackScript = "javascript:downloadFileCallback(${JSONObject.toJSON(downLoadCallback)})"
                                runOnUiThread{mBinding.wv.evaluateJavascript(callbackScript,{})}
                            }
                        })
                    }
                }
            })
            mModel.evaluateJsUuId.observe(this, Observer {
                uuId = it
                startToScan()
            })
        }
    }

    private fun fullScreen(mView: View?) {
        if (android.os.Build.VERSION.SDK_INT == 19) {
            mView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } else {
            mView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE)
        }
    }

    private fun startToScan(){
        startActivityForResult(Intent(this,ScanActivity::class.java),REQUEST_SCAN)
    }
    private fun onReportBack(){
        val reportUrl = mModel.onRetailReportBack()
        DebugLog.e("[webView-Report]-${reportUrl}")
        mBinding.wv.loadUrl(reportUrl)
    }
    override fun onBackPressed() {
        if(titleName == "零售报表"){
            onReportBack()
        }else if (mBinding.wv.canGoBack()) {
            mBinding.wv.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            REQUEST_SCAN->{
                if (resultCode!= Activity.RESULT_OK) return
                // 转义扫码结果，避免其内容被当作脚本执行
                val code = data!!.getStringExtra("scan_code")?.replace("\\", "\\\\")?.replace("'", "\\'")
                val scriptJs = "javascript:onReceiveCode('${uuId}','${code}')"
                DebugLog.e("EdiFragment callback-->$scriptJs")
                mBinding.wv.evaluateJavascript(scriptJs, { })
            }
            REQUEST_CODE_FILE_CHOOSER->{
                var results: Uri? = null
                // 判断返回结果是否有数据
                if (data != null && Activity.RESULT_OK == resultCode) {
                    results = data.data
                }
                if (results == null) { // 返回结果为空，则拍照数据为空
                    if (!TextUtils.isEmpty(mCameraFilePath)) { // 如果拍照时路径不为空，则生成uri, 并发送广播通知图库更新
                        val imageFile = File(mCameraFilePath)
                        if (imageFile.exists()) {
                            results = Uri.fromFile(imageFile)
                            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, results))
                        }
                    }
                }

                if (results != null) { // 有返回数据或者拍照获取到数据，则可正常上传
                    val realPath = FileUtils.getPath(this, results)
                    if (!TextUtils.isEmpty(realPath)) { // 如果有资源选择器，则通过 返回结果获取路径，在 FileUtils 中可以根据Uri获取到资源路径，例如：content://media...和file://...
                        val file = File(realPath)
                        if (file.exists() && file.isFile) {
                            results = Uri.fromFile(file)
                        } else {
                            results = null
                        }
                    } else {
                        results = null
                    }
                }
                if (results != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 判断当前安卓版本，调用对应的ValueCallback对象
                        if (mUploadCallBackAboveL != null) {
                            mUploadCallBackAboveL!!.onReceiveValue(arrayOf(results))
                            mUploadCallBackAboveL = null
                            return
                        }
                    } else {
                        if (mUploadCallBack != null) {
                            mUploadCallBack!!.onReceiveValue(results)
                            mUploadCallBack = null
                            return
                        }
                    }
                }
                clearUploadMessage()
            }
        }
    }

    private fun showFileChooser() { // 判断是否是AndroidN以及更高的版本
        val intentArray2: Array<Intent> //自定义的额外选项
        val intentContent = Intent(Intent.ACTION_GET_CONTENT)
        intentContent.addCategory(Intent.CATEGORY_OPENABLE)
        intentContent.type = "*/*"

        val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val cameraSavePath =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + System.currentTimeMillis() + ".jpg"
        mCameraFilePath = cameraSavePath
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.pelribex.operateplatform2.fileProvider", File(cameraSavePath)))
        else
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(File(cameraSavePath)))
        intentArray2 = arrayOf(intentCamera)
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件")
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intentContent)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray2)
        startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER)
    }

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



    override fun onDestroy() {
        super.onDestroy()
        mBinding.wv.destroy()
    }
}
