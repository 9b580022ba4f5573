/*
 * Hosts a report web page in a Tencent X5 WebView and links the page's JavaScript to native
 * actions. initValues fetches the activity-scoped MainViewModel, configures the WebView, registers
 * the ReportViewModel bridge, subscribes to the view model's LiveData and then loads reportUrl.
 * Page script calls the bridge, and the view model posts events. This fragment turns those events
 * into page loads, activity launches, a WeChat mini program launch, a confirm dialog or a sendData
 * call back into the page. setLoadParams can swap the URL and supply parameters at any time by
 * hopping onto the UI thread.
 */
package com.pelribex.operateplatform2.page.main.news

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.jpush.android.api.JPushInterface

import com.alibaba.fastjson.JSONObject
import com.pelribex.operateplatform2.base.BaseBindingFragment
import com.pelribex.operateplatform2.bean.h5.JsConfirmBtnBean
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.bean.http.OpenParam
import com.pelribex.operateplatform2.databinding.FragmentReportBinding
import com.pelribex.operateplatform2.page.main.MainViewModel
import com.pelribex.operateplatform2.page.printorder.PrintOrderActivity
import com.pelribex.operateplatform2.page.webview.WebviewActivity
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.pelribex.operateplatform2.util.params
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * @Desc: 报表
 */
class ReportFragment : BaseBindingFragment<FragmentReportBinding, ReportViewModel>() {

    /**
     * Assigned only in setLoadParams; the state 99 branch checks isInitialized before reading it,
     * because the page can ask for data before any parameters arrive.
     */
    lateinit var params: OpenParam
    /**
     * Default address, replaced only when a supplied OpenParam has a non-null linkUrl.
     */
    private var reportUrl: String = "https://report.example/"

    /**
     * Name under which the bridge object is visible to the page's JavaScript.
     */
    private val JS_OBJECT = "JsMobile"

    var mainViewModel: MainViewModel? = null

    companion object{
        fun newInstance():ReportFragment{
            return ReportFragment()
        }
    }

    /**
     * Delegates straight to the view model, which decides what showPage does with the id.
     */
    fun setMsgId(id: String) {
        mModel.showPage(id)
    }

    fun setLoadParams(param: OpenParam){
        // Posted to the UI thread so callers on any thread can use it, because WebView calls must
        // run on the UI thread.
        requireActivity().runOnUiThread {
            param.linkUrl?.let {
                reportUrl = it
            }
            DebugLog.e("[report]-$reportUrl")
            params = param
            // When this is false, the new reportUrl is only stored, and startLoading picks it up
            // once initWebView runs.
            if (isPropertyAInitialized()){
                mBinding.webview.loadUrl(reportUrl)
            }
        }
    }

    override fun initValues() {
        // Scoped to the activity rather than this fragment, so showNum written here is the same
        // LiveData other users of that activity observe.
        mainViewModel = ViewModelProviders.of(requireActivity(), null).get(MainViewModel::class.java)
        initWebView()
    }

    override fun getBinding(inflater: LayoutInflater): FragmentReportBinding =
            FragmentReportBinding.inflate(inflater)

    override fun getViewModel(): ReportViewModel =
        ViewModelProviders.of(this, null).get(ReportViewModel::class.java)

    private fun initWebView() {

        // Pull-to-refresh reloads reportUrl from the start, and the spinner is cleared in
        // onPageFinished.
        mBinding.pullRefresh.setOnRefreshListener {
            startLoading()
        }

        mBinding.webview.run {

            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true // 缩放至屏幕的大小
            //支持缩放
            settings.setSupportZoom(true)
            //设置内置的缩放控件。若为false，则该WebView不可缩放
            settings.builtInZoomControls = true
            //隐藏原生的缩放控件
            settings.displayZoomControls = false
            //关闭webview中缓存
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            //设置可以访问文件
            settings.allowFileAccess = true
            //支持通过JS打开新窗口
            settings.javaScriptCanOpenWindowsAutomatically = true
            //支持自动加载图片
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true   //能否允许在WebView中访问内容
            settings.domStorageEnabled = true  //能否使用JS的本地存储
        }
        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(p0: WebView?, p1: String?) {
                TcslLoggerUtils.Log("onPageFinished")
                // Clears the spinner for every finished load, whether it began from
                // pull-to-refresh or from another load.
                mBinding.pullRefresh.isRefreshing = false
                super.onPageFinished(p0, p1)
            }

            override fun onReceivedError(
                p0: WebView?,
                p1: Int,
                p2: String?,
                p3: String?
            ) {
                TcslLoggerUtils.Log("onReceivedError $p1 $p2")
                super.onReceivedError(p0, p1, p2, p3)
            }

            override fun onReceivedError(
                p0: WebView?,
                p1: WebResourceRequest?,
                p2: WebResourceError?
            ) {
                // The version check gates only the log line, and the superclass is always called.
                if (Build.VERSION.SDK_INT >= 23) {
                    TcslLoggerUtils.Log("onReceivedError ${p2?.errorCode} ${p2?.description}")
                }
                super.onReceivedError(p0, p1, p2)
            }

            override fun onReceivedHttpError(
                p0: WebView?,
                p1: WebResourceRequest?,
                p2: WebResourceResponse?
            ) {
                TcslLoggerUtils.Log("onReceivedHttpError")
                super.onReceivedHttpError(p0, p1, p2)
            }

            // Always returns true, so the WebView never navigates by itself. tel: links open the
            // dialer, http and https links are reloaded in this same WebView, and every other
            // scheme is dropped.
            override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
                if (url!!.startsWith("tel:")) {
                    try {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    } catch (e: Exception) {
                        showToast("请检查SIM卡是否正常")
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    webview!!.loadUrl(url)
                }
                return true
            }
        }
        // Registered before startLoading at the end of this method, so the bridge already exists
        // when the first page runs its script.
        mBinding.webview.addJavascriptInterface(mModel.getJavascriptInterface(), JS_OBJECT)
        mModel.evaluateJs.observe(this, Observer { jsDataBean ->
            when(jsDataBean!!.state){
                //加载页面
                1->{
                    mBinding.webview.loadUrl(jsDataBean.content)
                }
                //跳转H5
                5->{
                    jsDataBean.content?.let {
                        navigateToH5(it)
                    }
                }
                //打开打印机
                501->{
                    SmartJump.from(this).startForResult(params<PrintOrderActivity>("url" to jsDataBean.content!!)){
                        //打印小票跳转返回时的回调，
                    }
                }
                //向页面发送参数
                99 ->{
                    if (::params.isInitialized){
                        // bizData is serialised to JSON and inlined as the argument, so bizData
                        // {"a":1} yields javascript:sendData({"a":1}); and the page must define a
                        // global sendData.
                        val url = "javascript:sendData(${JSONObject.toJSON(params.bizData)});"
                        TcslLoggerUtils.Log("[JS]$url")

                        mBinding.webview.evaluateJavascript(url) {}
                    }

                }

            }
        })
        mModel.jsWXAppletBean.observe(this, Observer { jsWXAppletBean ->
            navigateToWx(jsWXAppletBean)
        })
        // Only the confirm button has a listener; it reports the read-all to the view model, then
        // clears push notifications and resets the badge to 0, while cancel only closes the
        // dialog.
        mModel.showDialogConfirm.observe(this, Observer<JsConfirmBtnBean> { t ->
            showConfirmCancelDialog(t.message, View.OnClickListener {
                mModel.allreadCallback()
                JPushInterface.clearAllNotifications(context)
                JPushInterface.setBadgeNumber(context, 0)
            }, null, t.confirmBtn, t.cancelBtn)
        })
        // Forwards the count from the page into the shared MainViewModel.
        mModel.tips.observe(this, Observer {
            mainViewModel?.showNum?.value = it
        })

        // Runs last, after all observers are attached, so events raised by the first page load are
        // not missed.
        startLoading()

    }

    private fun startLoading() {
        TcslLoggerUtils.Log("loadUrl $reportUrl")
        mBinding.webview.loadUrl(reportUrl)
    }

    private fun navigateToH5(url: String) {
        SmartJump.from(this).startForResult(params<WebviewActivity>("url" to url)){

        }
    }

    /**
     * Builds a mini program launch request from the bean and hands it to the WeChat API created
     * for this context.
     */
    private fun navigateToWx(jsWXAppletBean: JsWXAppletBean) {
        //@desc: 小程序
        val iwxapi = WXAPIFactory.createWXAPI(
            context,
            "YOUR_WX_APP_ID"
        )

        val req = WXLaunchMiniProgram.Req()
        req.userName = jsWXAppletBean.userName
        // path and type are set only when present, and the request defaults apply otherwise.
        jsWXAppletBean.path?.let {
            req.path = it
        }
        // 可选打开 开发版，体验版和正式版
        jsWXAppletBean.type?.let {
            // type arrives as text and must parse as an integer.
            req.miniprogramType = it.toInt()
        }
        iwxapi.sendReq(req)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs each time the page becomes visible, and only while attached to an activity, to
        // clear pending pushes and the badge.
        if (isVisibleToUser) {
            activity?.let {
                JPushInterface.clearAllNotifications(it)
                JPushInterface.setBadgeNumber(context, 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super, so the binding must still be reachable here to release the WebView
        // together with the view.
        mBinding.webview.destroy()
    }
}
