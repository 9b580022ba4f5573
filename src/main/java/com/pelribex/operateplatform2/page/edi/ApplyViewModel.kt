/*
 * Receives calls from page JavaScript, registered by ApplyFragment as "JsMobile", and turns each
 * one into a JsDataBean posted on evaluateJs with a numeric state: 3 from pageBack, 2 from
 * appSearch, 5 from openBusinessApp, 6 from openAppDetail and 7 from openSelectEnt. postValue is
 * used because bridge methods can run off the main thread. getReceiveCallBack builds the message
 * in the other direction as a javascript: URL.
 */
package com.pelribex.operateplatform2.page.edi

import android.webkit.JavascriptInterface

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.h5.EntCode
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.bean.h5.JsH5UrlBean
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.util.DebugLog

class ApplyViewModel : BaseViewModel() {
    var evaluateJs = MutableLiveData<JsDataBean>()
    private val gson = Gson()

    @JavascriptInterface
    fun pageBack() {
        DebugLog.e("javascript:pageBack")
        evaluateJs.postValue(JsDataBean(3, ""))
    }

    @JavascriptInterface
    fun appSearch() {
        DebugLog.e("javascript:appSearch")
        evaluateJs.postValue(JsDataBean(2, ""))
    }

    @JavascriptInterface
    fun openBusinessApp(string: String) {
        DebugLog.e("javascript:openBusinessApp->$string")
        // If the JSON is malformed, Gson throws here and no event is posted; the bean's
        // pullToRefersh field supplies pullToRefresh.
        val data = gson.fromJson(string, JsH5UrlBean::class.java)
        val app = JsWXAppletBean(
            userName = data.name,
            path = data.linkUrl,
            bizData = data.bizData,
            header = data.header,
            source = data.source,
            pullToRefresh = data.pullToRefersh
        )
        evaluateJs.postValue(JsDataBean(5, data = app))
    }

    @JavascriptInterface
    fun openAppDetail(string: String) {
        DebugLog.e("javascript:openAppDetail->$string")
        val data = gson.fromJson(string, JsH5UrlBean::class.java)
        // The detail bean carries only name, bizData and id; the other JsWXAppletBean parameters
        // keep their default values.
        val app = JsWXAppletBean(
            userName = data.name,
            bizData = data.bizData,
            id = data.id
        )
        evaluateJs.postValue(JsDataBean(6, data = app))
    }

    @JavascriptInterface
    fun openSelectEnt() {
        DebugLog.e("javascript:openSelectEnt")
        evaluateJs.postValue(JsDataBean(7, ""))
    }


    val javascriptInterface: ApplyViewModel
        get() = this

    fun getReceiveCallBack(code: String): String {
        var info = EntCode(code)
        // For a code c the page gets javascript:receiveEnt(<Gson JSON of EntCode(c)>);, so the
        // object arrives as a JavaScript object literal argument.
        return "javascript:receiveEnt(${gson.toJson(info)});"
    }


}
