/*
 * A fragment that shows a message page in a Tencent X5 WebView inside a SwipeRefreshLayout, and
 * lets page script call into its view model. initValues runs initWebView, which wires
 * pull-to-refresh and configures the WebView. It registers the model's bridge as "JsMobile",
 * installs a navigation client and subscribes to evaluateJs and showDialogConfirm before the first
 * load. Page requests come back through those observers, either as a script to run here or as a
 * URL to open in WebviewActivity.
 */
package com.pelribex.operateplatform2.page.main.news

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.jpush.android.api.JPushInterface
import com.pelribex.operateplatform2.base.BaseBindingFragment
import com.pelribex.operateplatform2.databinding.FragmentNewsBinding
import com.pelribex.operateplatform2.page.webview.WebviewActivity
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.pelribex.operateplatform2.util.setParams
import com.tencent.mmkv.MMKV
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class SlMsgFragment :BaseBindingFragment<FragmentNewsBinding,NewsViewModel>(){
    private val JS_OBJECT = "JsMobile"
    /**
     * Read once when the fragment object is created, so infoUrl keeps that token for this
     * instance's whole life. A token stored later is only seen by a new instance.
     */
    private val token = MMKV.defaultMMKV().decodeString(MMkvConstant.TOKEN)
    private val infoUrl = "http://msg.example/slInfo?token=$token&source=0"
    companion object{
        fun newInstance():SlMsgFragment{
            return SlMsgFragment()
        }
    }

    override fun initValues() {
        initWebView()
    }

    override fun getBinding(inflater: LayoutInflater): FragmentNewsBinding {
        return FragmentNewsBinding.inflate(inflater)
    }

    override fun getViewModel(): NewsViewModel {
        // A null factory makes the provider use its default one, and the model is scoped to this
        // fragment.
        return ViewModelProviders.of(this, null).get(NewsViewModel::class.java)
    }

    private fun initWebView(){
        mBinding.pullRefresh.setOnChildScrollUpCallback(object : SwipeRefreshLayout.OnChildScrollUpCallback{
            // SwipeRefreshLayout cannot see scrolling inside the WebView. Reporting the child as
            // scrollable whenever webScrollY is above 0 means a pull starts a refresh only at the
            // top of the page.
            override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
                DebugLog.e("sss${ mBinding.webview.webScrollY}")
                return mBinding.webview.webScrollY>0
            }
        })
        // A refresh reloads infoUrl, and onPageFinished clears the spinner.
        mBinding.pullRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                startLoading()
            }
        })
        val webSettings = mBinding.webview.settings
        webSettings.setSupportMultipleWindows(true);
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDisplayZoomControls(false)
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setAllowFileAccess(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setDefaultTextEncodingName("utf-8")
        //添加js监听 这样子才能调用到js方法
        webSettings.setJavaScriptEnabled(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setDomStorageEnabled(true)
        // Page script reaches the model's annotated methods as window.JsMobile, which works only
        // because JavaScript is enabled above.
        mBinding.webview.addJavascriptInterface(mModel.getJavascriptInterface(), JS_OBJECT)
        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(p0: WebView?, p1: String?) {
                TcslLoggerUtils.Log("onPageFinished")
                mBinding.pullRefresh.isRefreshing = false
                super.onPageFinished(p0, p1)
            }

            override fun onReceivedError(p0: WebView?, p1: Int, p2: String?, p3: String?) {
                TcslLoggerUtils.Log("onReceivedError $p1 $p2")
                super.onReceivedError(p0, p1, p2, p3)
            }

            override fun onReceivedError(p0: WebView?, p1: WebResourceRequest?, p2: WebResourceError?) {
                // The error line is logged only on API 23 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    TcslLoggerUtils.Log("onReceivedError ${p2?.errorCode} ${p2?.description}")
                }
                super.onReceivedError(p0, p1, p2)
            }

            override fun onReceivedHttpError(p0: WebView?,  p1: WebResourceRequest?, p2: WebResourceResponse?) {
                TcslLoggerUtils.Log("onReceivedHttpError")
                super.onReceivedHttpError(p0, p1, p2)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every branch returns true, so the WebView never navigates by itself. tel: opens
                // the dialer, with a toast if starting it throws; http and https load into this
                // same WebView; any other scheme is dropped.
                if (url!!.startsWith("tel:")) {
                    try {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    } catch (e: Exception) {
                        showToast("请检查SIM卡是否正常")
                    }
                } else {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view!!.loadUrl(url)
                    }
                }
                return true
            }
        }
        // 5: open the content in a new page, 1: run the script in this page
        mModel.evaluateJs.observe(this, Observer {
            // States other than 5 and 1 are ignored. A state 1 content is a "javascript:" URL, so
            // loadUrl runs it inside the current page instead of navigating.
            when (it!!.state) {
                5 -> navigateToH5(it.content!!)
                1 -> {
                    mBinding.webview.loadUrl(it.content)
                }
            }
        })
        mModel.showDialogConfirm.observe(this, Observer { t ->
            showConfirmCancelDialog(t.message, View.OnClickListener {
                // The listener asks the model for the page's allreadCallback script, then clears
                // all JPush notifications and sets the badge to 0. The next listener slot is null.
                mModel.allreadCallback()
                JPushInterface.clearAllNotifications(context)
                JPushInterface.setBadgeNumber(context, 0)
            }, null, t.confirmBtn, t.cancelBtn)
        })
        // Runs last, so the client, bridge and observers are in place before the first load.
        startLoading()
    }

    private fun navigateToH5(url:String){
        SmartJump.from(this).apply {
            // The URL travels under the "url" extra, and the Intent returned through the SmartJump
            // callback is not read.
            startForResult(Intent(context, WebviewActivity::class.java).apply {
                this.setParams("url" to url)
            }, object : SmartJump.OkCallback{
                override fun onActivityResult(data: Intent?) {

                }
            })
        }
    }

    private fun startLoading(){
        // the query holds the session token and is left out of the log
        TcslLoggerUtils.Log("loadUrl ${infoUrl.substringBefore("?")}")
        mBinding.webview.loadUrl(infoUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroyed after the base class tears down the view, so the page does not outlive it.
        mBinding.webview.destroy()
    }
}
