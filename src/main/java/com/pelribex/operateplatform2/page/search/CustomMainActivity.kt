/*
 * Shows a report page in a Tencent X5 WebView and turns script callbacks from the page into
 * activity results. initWebView sets the view options and exposes the view model to page scripts
 * as "JsMobile". It then loads the custom-report URL, which carries the login token as a query
 * parameter, and observes the view model's evaluateJs LiveData. State 1 (save) returns RESULT_OK
 * with the extra "more" set to 2 and finishes. State 3 (back) finishes without setting a result,
 * and any other state is ignored.
 */
package com.pelribex.operateplatform2.page.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.databinding.ActivityCustomMainBinding
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.DebugLog
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * @description 自定义报表
 */
class CustomMainActivity(private val layoutId: Int = R.layout.activity_custom_main) : BaseBindingActivity<ActivityCustomMainBinding, CustomMainViewModel>() {

    private val baseUrl = "http://report.example/"
    /**
     * The token is read once, when the activity instance is built, so a later change to
     * LoginSession.token does not reach this page.
     */
    private val TOKEN = LoginSession.token                                           //调用登录拿到的token
    private val customSuffix = "home/custom_home?token=$TOKEN"
    private val CUSTOM_URL = baseUrl + customSuffix

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initWebView()
    }

    private fun initWebView() {
        //webView设置
        mBinding.webview.apply {
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false

                // Every load goes to the network, so report data is never served from the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE

                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
            }
        }

        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                DebugLog.e("CustomMainActivity onPageFinished")
                super.onPageFinished(view, url)
            }
        }

        // The view model object itself is registered here. Page scripts call its annotated methods
        // as JsMobile.pageSave() and JsMobile.pageBack().
        mBinding.webview.addJavascriptInterface(mModel.javascriptInterface, "JsMobile")

        // This logs the page address without the token query.
        DebugLog.e(baseUrl + "home/custom_home")
        mBinding.webview.loadUrl(CUSTOM_URL)

        // The observer is bound to this activity's lifecycle. Values posted from the script thread
        // are delivered here on the main thread.
        mModel.evaluateJs.observe(this, Observer { event ->
            when (event.state) {
                1 -> {//保存
                    val intent = Intent()
                    // The caller receives "more" = 2 along with RESULT_OK.
                    intent.putExtra("more", 2)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                3 -> {//回退
                    finish()
                }
            }
        })
    }

    override fun getViewModel(): CustomMainViewModel {
        return ViewModelProviders.of(this, null).get(CustomMainViewModel::class.java)
    }
}
