/*
 * Serves as the JsMobile bridge object. Page script calls each @JavascriptInterface method, which
 * logs the call and posts a JsDataBean with a state code: 3 closes the screen, 5 opens a page, 6
 * opens an app detail and 7 opens organization selection. postValue is used because WebView bridge
 * calls arrive off the main thread. getReceiveCallBack builds the script that returns a selected
 * code to the page.
 */
package com.pelribex.operateplatform2.page.search

import android.webkit.JavascriptInterface

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.h5.EntCode
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.bean.h5.JsH5UrlBean
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.util.DebugLog

class SearchApplyViewModel : BaseViewModel() {
    var evaluateJs = MutableLiveData<JsDataBean>()

    private val gson = Gson()
    @JavascriptInterface
    fun pageBack() {
        DebugLog.e("javascript:pageBack")
        val jsdatabean = JsDataBean(3, "")
        evaluateJs.postValue(jsdatabean)
        //通知页面finish
    }

    @JavascriptInterface
    fun openBusinessApp(string: String) {
        DebugLog.e("javascript:openBusinessApp->$string")
        //跳转到h5详情页
        val h5UrlBean = gson.fromJson(string, JsH5UrlBean::class.java)
        val wxAppletBean = JsWXAppletBean(h5UrlBean.name,h5UrlBean.linkUrl,bizData = h5UrlBean.bizData,header = h5UrlBean.header,source = h5UrlBean.source,pullToRefresh = h5UrlBean.pullToRefersh)
        // Code 5 makes the activity open WebviewActivity with this bean's path, name, bizData and
        // header.
        val jsdatabean = JsDataBean(5, data = wxAppletBean)
        evaluateJs.postValue(jsdatabean)
    }

    @JavascriptInterface
    fun openAppDetail(string: String) {
        DebugLog.e("javascript:openAppDetail->$string")
        //跳转到h5详情页

        val h5UrlBean = gson.fromJson(string, JsH5UrlBean::class.java)
        // Only name, id and bizData are filled, which covers what startToH5Detail reads apart from
        // header.
        val wxAppletBean = JsWXAppletBean(h5UrlBean.name,id = h5UrlBean.id,bizData = h5UrlBean.bizData)
        val jsdatabean = JsDataBean(6, data = wxAppletBean)
        evaluateJs.postValue(jsdatabean)
    }

    @JavascriptInterface
    fun openSelectEnt() {
        DebugLog.e("javascript:openSelectEnt")
        //打开组织选择
        val jsdatabean = JsDataBean(7, "")
        evaluateJs.postValue(jsdatabean)
    }

    fun getReceiveCallBack(code: String): String {
        val entCode = EntCode(code)
        // The code is wrapped in an EntCode object, serialized to JSON, and passed as receiveEnt's
        // single argument.
        return "javascript:receiveEnt(" + gson.toJson(entCode) + ");"

    }

    /**
     * Returns this view model itself, so only its annotated methods are callable from the page.
     */
    fun getJavascriptInterface() = this
}
