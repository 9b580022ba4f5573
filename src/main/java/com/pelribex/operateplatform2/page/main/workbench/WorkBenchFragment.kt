/*
 * Hosts a workbench web page inside a fragment and connects it to the native app. setLoadParams
 * builds the page address from the open parameters, a stored token and the app version.
 * startLoading loads that address into the WebView at setup and on every pull-to-refresh. The page
 * calls back through a JavaScript object owned by the view model, which posts state-coded commands
 * to evaluateJs. The observer here turns each command into a page load, a data push back into the
 * page, a print screen or a call to the WorkBenchListener registered through
 * setOnCommitGroupListener.
 */
package com.pelribex.operateplatform2.page.main.workbench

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
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.bean.http.OpenParam
import com.pelribex.operateplatform2.databinding.FragmentWorkbenchBinding
import com.pelribex.operateplatform2.page.printorder.PrintOrderActivity
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.pelribex.operateplatform2.util.setParams
import com.pelribex.updatelib.util.ApkUtil
import com.tencent.mmkv.MMKV
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkBenchFragment : BaseBindingFragment<FragmentWorkbenchBinding, WorkBenchViewModel>() {

    /**
     * Null until setOnCommitGroupListener is called; while it is null, the safe calls in the state
     * 5 and state 2 branches drop those commands without any effect.
     */
    private var listener: WorkBenchListener? = null
    interface WorkBenchListener {
        fun onJumpH5UrlPage(data: JsWXAppletBean)
        fun onStartToMyApplication(pageTag: String)
    }


    companion object {
        fun newInstance(): WorkBenchFragment {
            return WorkBenchFragment()
        }
    }

    /**
     * Default address used until setLoadParams replaces it; startLoading loads whatever value this
     * holds at the moment it runs.
     */
    private var url = "http://workbench.example/home/workbench"

    /**
     * Assigned only in setLoadParams; the state 99 branch checks isInitialized, so a page request
     * that arrives before any parameters sends nothing.
     */
    lateinit var params: OpenParam

    /**
     * Runs on the UI thread so callers on other threads can safely update url and params and touch
     * the WebView; requireActivity throws if the fragment is not attached.
     */
    fun setLoadParams(param: OpenParam) {
        requireActivity().runOnUiThread(Runnable {
            url = param.linkUrl ?: url
            var token = MMKV.defaultMMKV().decodeString(MMkvConstant.TOKEN)
            var version = context?.let { ApkUtil.getVersionName(it) }

            url = "$url?token=$token&version=$version"
            // the token is kept out of the log
            DebugLog.e("[workBench]-${url.substringBefore("?token=")}")
            this.params = param
            // Loads at once only when isPropertyAInitialized reports true; otherwise the new
            // address waits for the next startLoading call, such as the one at the end of
            // initWebView.
            if (isPropertyAInitialized()) {
                mBinding.webview.loadUrl(url)
            }
        })
    }

    override fun initValues() {
        initWebView()
    }

    override fun getBinding(inflater: LayoutInflater): FragmentWorkbenchBinding =
        FragmentWorkbenchBinding.inflate(inflater)

    override fun getViewModel(): WorkBenchViewModel =
        ViewModelProviders.of(this, null).get(WorkBenchViewModel::class.java)

    private fun initWebView() {
        mBinding.swipeRefresh.setOnRefreshListener {
            startLoading()
        }

        // Returning true while the page is scrolled down tells the refresh layout the child can
        // still scroll up, so the pull-to-refresh gesture starts only at the top of the page.
        mBinding.swipeRefresh.setOnChildScrollUpCallback { parent, child ->
            DebugLog.e("sss"+mBinding.webview.webScrollY)
            mBinding.webview.getWebScrollY() > 0
        }

        mBinding.webview.apply {
            settings.run {
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true        //设置支持缩放
                displayZoomControls = false
                // With no cache, every load and every refresh fetches the page again from the
                // server.
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(p0: WebView?, p1: String?) {
                    TcslLoggerUtils.Log("onPageFinished")
                    super.onPageFinished(p0, p1)
                    // Hides the refresh spinner 1200 ms after the page reports it has finished
                    // loading, rather than immediately.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(1200)
                        mBinding.swipeRefresh.isRefreshing = false
                    }
                }

                override fun onReceivedError(p0: WebView?, p1: Int, p2: String?, p3: String?) {
                    TcslLoggerUtils.Log("onReceivedError $p1 $p2")
                    super.onReceivedError(p0, p1, p2, p3)
                }

                override fun onReceivedError(
                    p0: WebView?,
                    p1: WebResourceRequest?,
                    p2: WebResourceError?
                ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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

                // Every URL is handled here and true is returned, so the WebView never navigates
                // by itself. tel: links open the dialer, with a toast if starting the dialer
                // throws. http and https links are loaded explicitly, and any other scheme is
                // ignored.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.startsWith("tel:")) {
                        try {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                        } catch (e: Exception) {
                            showToast("请检查SIM卡是否正常")
                        }
                        return true
                    }
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                    }
                    return true
                }

            }
        }

        // Exposes the view model's bridge object to page scripts under the JS_OBJECT name; the
        // commands it produces arrive through evaluateJs below.
        mBinding.webview.addJavascriptInterface(mModel.getJavascriptInterface(), JS_OBJECT)

        // operation codes sent by the page through the JS bridge
        mModel.evaluateJs.observe(this, Observer { data ->
            when (data.state) {
                // The content is treated as a URL and loaded into this same WebView.
                1 -> {
                    mBinding.webview.loadUrl(data.content)
                }
                // Hands params.bizData back to the page by calling its sendData function with the
                // data serialized as JSON.
                99 -> {
                    if (::params.isInitialized) {
                        val jsFunc = "javascript:sendData(${JSONObject.toJSON(params.bizData)});"
                        TcslLoggerUtils.Log("[JS]$jsFunc")
                        mBinding.webview.evaluateJavascript(jsFunc) {
                        }
                    }
                }
                // Opens PrintOrderActivity with the content passed as "url"; content must be
                // non-null or the !! throws, and the result callback does nothing.
                501 -> {
                    SmartJump.from(this)
                        .startForResult(
                            Intent(context, PrintOrderActivity::class.java).setParams(
                                "url" to data.content!!
                            ), SmartJump.OkCallback {

                            }
                        )
                }
                // States 5 and 2 forward to the host listener; data.data and content respectively
                // must be non-null, since the !! throws before the listener is reached.
                5 -> {
                    listener?.onJumpH5UrlPage(data.data!!)
                }
                2 -> {
                    listener?.onStartToMyApplication(data.content!!)
                }
            }


        })
        // On confirm, the view model is notified, all push notifications are cleared and the app
        // badge count is reset to 0; cancel has no action.
        mModel.showDialogConfirm.observe(this, Observer { t ->
            showConfirmCancelDialog(t.message, View.OnClickListener {
                mModel.allreadCallback()
                JPushInterface.clearAllNotifications(context)
                JPushInterface.setBadgeNumber(context, 0)
            }, null, t.confirmBtn, t.cancelBtn)
        })
        // Initial load of the current address once the WebView is configured.
        startLoading()
    }

    fun startLoading() {
        TcslLoggerUtils.Log("loadUrl ${url.substringBefore("?token=")}")
        mBinding.webview.loadUrl(url)
    }

    /**
     * Asks the page to refresh its favorites by calling its appFavoriteList function; runCatching
     * swallows any exception thrown while doing so.
     */
    fun appFavoriteList() {
        kotlin.runCatching  {
            TcslLoggerUtils.Log("javascript:appFavoriteList()")
            mBinding.webview.evaluateJavascript(
                "javascript:appFavoriteList();"
            ) {

            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the WebView together with the fragment's view so the page stops running once
        // the view is gone.
        mBinding.webview.destroy()
    }

    /**
     * Name under which page scripts see the bridge object.
     */
    private val JS_OBJECT: String = "JsMobile"

    /**
     * Registers the host that receives page-jump callbacks, replacing any earlier listener.
     */
    fun setOnCommitGroupListener(workBenchListener:WorkBenchListener) {
        listener = workBenchListener
    }
}
