/*
 * Hosts a web search page and lets that page drive native screens. The page address is built from
 * a base address, the state_id extra and the login token. Page script calls the JsMobile bridge,
 * which is SearchApplyViewModel itself. The bridge posts JsDataBean values, and the observer here
 * maps their state codes to closing the activity, opening WebviewActivity for a page path or an
 * app id, or showing BusinessSelectFragment. A chosen business code goes back into the page by
 * loading a javascript: URL built by the view model.
 */
package com.pelribex.operateplatform2.page.search

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.databinding.ActivitySearchApplyBinding
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.web.BusinessSelectFragment
import com.pelribex.operateplatform2.page.webview.WebviewActivity
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.setParams
import com.tencent.smtt.sdk.WebSettings

/**
 * Every constructor parameter has a default, so the system's no-argument instantiation gets
 * activity_search_apply.
 */
class SearchApplyActivity(private val layoutId: Int = R.layout.activity_search_apply): BaseBindingActivity<ActivitySearchApplyBinding,SearchApplyViewModel>() {
    override fun getLayoutId(): Int {
        return layoutId
    }
    val stateId: Int
        get() = intent.getIntExtra("state_id", 2)
    private val baseUrl = "https://apps.example/"
    /**
     * Read once when the activity object is built, so a token change afterwards does not reach
     * this page's URL.
     */
    private val TOKEN = LoginSession.token
    private lateinit var searchSuffix: String
    private lateinit var SEARCH_URL: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWebView()
    }
    private fun initWebView() {
        // Example: with stateId 2, the suffix becomes app_market/search_app?id=2&token= followed
        // by the token.
        searchSuffix = "app_market/search_app?id=$stateId" + "&token=$TOKEN"

        SEARCH_URL = "$baseUrl$searchSuffix"
        val webSetting = mBinding.webview.settings
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = false
        // No caching, so each load fetches the page afresh from the network.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.allowFileAccess = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.loadsImagesAutomatically = true
        webSetting.defaultTextEncodingName = "utf-8"
        webSetting.javaScriptEnabled = true
        webSetting.setAllowFileAccess(true)
        webSetting.domStorageEnabled = true
        // Registered before loadUrl so that the page's scripts can find JsMobile as soon as they
        // run.
        mBinding.webview.addJavascriptInterface(mModel.getJavascriptInterface(), "JsMobile")
        // the token stays out of the log
        DebugLog.e(SEARCH_URL.substringBefore("&token="))
        mBinding.webview.loadUrl(SEARCH_URL)
        // The observer is bound to this activity's lifecycle, so values posted from the bridge
        // thread arrive on the main thread.
        mModel.evaluateJs.observe(this, Observer {
            val state = it.state
            // The codes match those posted by the view model; any other code is ignored.
            when (state) {
                3 -> //finish
                    this.finish()
                5 -> //传递数据
                    startToHtPage(it.data!!)
                6 -> //打开应用详情
                    startToH5Detail(it.data!!)
                7 ->         //打开组织列表
                    showBusinessSelect()

            }

        })
    }

    private fun showBusinessSelect() {
        // A new fragment is built on every request; the string passed to show is its fragment
        // manager tag.
        val selectedFragment = BusinessSelectFragment()
        selectedFragment.setOnEntSelectedListener(object :
            BusinessSelectFragment.EntSelectedListener {
            override fun onEntSelectedListener(code: String) {
                val s = mModel.getReceiveCallBack(code)
                DebugLog.e("[searchApply]-$s")
                // Loading a javascript: URL runs receiveEnt inside the current page instead of
                // navigating away.
                mBinding.webview.loadUrl(s)
            }

        })
        selectedFragment.show(supportFragmentManager, "OpenReserveFragment")
    }

    /**
     * Passes the page path under "url", and serializes bizData to JSON so that it travels as a
     * string.
     */
    private fun startToHtPage(data: JsWXAppletBean) {
        val callBack = object : SmartJump.OkCallback {
            override fun onActivityResult(data: Intent?) {
            }
        }
        val pairs = arrayOf(
            Pair("url", data.path),
            Pair("name", data.userName),
            Pair("bizData", Gson().toJson(data.bizData)),
            Pair("header", data.header)
        )
        SmartJump.from(this)
            .startForResult(
                Intent(this, WebviewActivity::class.java)
                    .setParams(*pairs),
                callBack
            )
    }

    /**
     * Same flow as startToHtPage, but the app's id is sent under "id" instead of a path.
     */
    private fun startToH5Detail(data :JsWXAppletBean) {
        val callBack = object : SmartJump.OkCallback {
            override fun onActivityResult(data: Intent?) {
            }
        }
        val pairs = arrayOf(
            Pair("id", data.id),
            Pair("name", data.userName),
            Pair("bizData", Gson().toJson(data.bizData)),
            Pair("header", data.header)
        )

        SmartJump.from(this)
            .startForResult(
                Intent(this, WebviewActivity::class.java)
                    .setParams(*pairs),
                callBack
            )
    }

    override fun getViewModel(): SearchApplyViewModel {
        return ViewModelProviders.of(this, null).get(SearchApplyViewModel::class.java)
    }
}
