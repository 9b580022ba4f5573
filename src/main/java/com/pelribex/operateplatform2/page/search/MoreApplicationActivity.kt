/*
 * Hosts an H5 page in a WebView and bridges events between the page and the app. The URL is built
 * from a fixed base, a path taken from an optional intent extra, and the login token.
 * MoreApplicationViewModel is registered as the JavaScript object "JsMobile". The page's calls
 * post state codes into evaluateJs, and the observer acts on them: it finishes with a result,
 * opens another web page, or shows an enterprise picker. The picker's choice is fed back into the
 * page as a javascript: URL. The result extra "more" tells the caller how the page was left: 1 for
 * the app market, 3 for back.
 */
package com.pelribex.operateplatform2.page.search

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.databinding.ActivityMoreApplicationBinding
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.web.BusinessSelectFragment
import com.pelribex.operateplatform2.page.webview.WebviewActivity
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.setParams
import com.tencent.smtt.sdk.WebSettings

/**
 * @desc 更多页面 (H5)
 */
class MoreApplicationActivity(private val layoutId: Int= R.layout.activity_more_application) : BaseBindingActivity<ActivityMoreApplicationBinding,MoreApplicationViewModel>() {
    private val baseUrl = "http://h5.example/"  //基础链接
    /**
     * Read once, when the activity object is constructed.
     */
    private val TOKEN = LoginSession.token
    private var applySuffix = "home/my_app?token=$TOKEN"
    private var APPLY_URL = baseUrl + applySuffix

    override fun getLayoutId(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: the extra "abc" changes the path to home/abc?token=<token>. A missing or empty
        // extra keeps home/my_app.
        val tag: String? = intent.getStringExtra("more_app_page_tag")
        if (!TextUtils.isEmpty(tag)) {
            applySuffix = "home/$tag?token=$TOKEN"
            APPLY_URL = baseUrl + applySuffix
        }
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mBinding.webview.apply {
            settings.apply {
                useWideViewPort = true  //将图片调整到适合 webView 的大小
                loadWithOverviewMode = true  //缩放至屏幕大小
                setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
                builtInZoomControls = true //设置内置的缩放控件。若为false，则该 WebView 不可缩放
                displayZoomControls = false //隐藏原生的缩放控件
                // Every load is fetched fresh instead of coming from the WebView cache.
                cacheMode = WebSettings.LOAD_NO_CACHE  //关闭webview中缓存
                allowFileAccess = true   //设置可以访问文件
                javaScriptCanOpenWindowsAutomatically = true//js的window.open() 生效
                loadsImagesAutomatically = true//自动加载图片
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true

                // 允许加载本地文件html  file协议
                allowFileAccess = true

                //开启DOM存储
                domStorageEnabled = true
            }

        }
        // Registered before loadUrl, so scripts in the page can call JsMobile as soon as it loads.
        mBinding.webview.addJavascriptInterface(mModel.getJavascriptInterface(),"JsMobile")
        // 日志中不输出 token
        DebugLog.e(APPLY_URL.substringBefore("?token="))
        mBinding.webview.loadUrl(APPLY_URL)

        // 处理 H5 事件
        mModel.evaluateJs.observe(this, object :Observer<JsDataBean>{
            override fun onChanged(bean: JsDataBean?) {
                val intent = Intent()
                when(bean!!.state){
                    1 ->{
                        //finish跳转应用市场
                        intent.putExtra("more", 1)
                        this@MoreApplicationActivity.setResult(RESULT_OK,intent)
                        this@MoreApplicationActivity.finish()
                    }
                    3->{
                        //返回到上个界面
                        intent.putExtra("more", 3)
                        this@MoreApplicationActivity.setResult(RESULT_OK,intent)
                        this@MoreApplicationActivity.finish()
                    }
                    5->{
                        //加载其他h5
                        startToHtPage(bean.data!!)
                    }
                    7 ->{
                        //选择企业
                        showBusinessSelect()
                    }
                }
            }
        })
    }

    /**
     * @desc 打开业务页面
     */
    private fun showBusinessSelect() {
        // A new picker is built on each request. Its listener reloads the current WebView with a
        // script rather than a new page.
        val businessSelect = BusinessSelectFragment()
        businessSelect.setOnEntSelectedListener(object :BusinessSelectFragment.EntSelectedListener{
            override fun onEntSelectedListener(code: String) {
                // Turns the chosen enterprise code into a script call that the page handles.
                val receiveCallBack: String = mModel.getReceiveCallBack(code)
                DebugLog.e("[moreApplication]-$receiveCallBack")
                mBinding.webview.loadUrl(receiveCallBack)
            }
        })
        businessSelect.show(this.supportFragmentManager,"OpenReserveFragment")
    }

    /**
     * @desc 跳转企业内部其他h5
     */
    private fun startToHtPage(data: JsWXAppletBean) {
        // The child page's result is ignored.
        val okCallback: SmartJump.OkCallback = object : SmartJump.OkCallback {
            override fun onActivityResult(data: Intent?) {

            }
        }
        // bizData is serialized to a JSON string with Gson; the other values are passed as they
        // are.
        val params: Array<Pair<String, Any?>> = arrayOf(
                Pair("url", data.path),
                Pair("name", data.userName),
                Pair("bizData", Gson().toJson(data.bizData)),
                Pair("header", data.header)
        )
        val intent = Intent(this, WebviewActivity::class.java)
        params.setParams(intent)
        // Opens WebviewActivity for a result through SmartJump, using the empty callback above.
        SmartJump.from(this).startForResult(intent, okCallback)
    }

    /**
     * @desc 监听返回键，直接退出本activity
     */
    override fun onBackPressed() {
        // Returns the launch intent itself, now carrying more=3, so the caller sees the same code
        // as the page's pageBack.
        intent.putExtra("more", 3)
        this@MoreApplicationActivity.setResult(RESULT_OK,getIntent())
        this@MoreApplicationActivity.finish()
    }

    override fun getViewModel(): MoreApplicationViewModel =
        ViewModelProviders.of(this, null).get(MoreApplicationViewModel::class.java)
}
