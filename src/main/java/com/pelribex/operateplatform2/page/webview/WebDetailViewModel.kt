/*
 * Bridges an H5 page to native code. Each @JavascriptInterface method runs on the WebView's bridge
 * thread and only posts a request for a main-thread observer to act on: a JsDataBean into
 * evaluateJs, or a raw id into evaluateJsUuId. setBizDataString has to be called before the page
 * calls getUserDataByMobile, because bizDataString is lateinit and reading it while unset throws.
 */
package com.pelribex.operateplatform2.page.webview

import android.webkit.JavascriptInterface

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.TcslLoggerUtils

class WebDetailViewModel : BaseViewModel() {
    var evaluateJs = MutableLiveData<JsDataBean>()
    var evaluateJsUuId = MutableLiveData<String>()
    private  val gson = Gson()

    private lateinit var bizDataString:String
    fun setBizDataString(string:String){
        bizDataString = string
    }
    @JavascriptInterface
    fun pageBack() {
        DebugLog.e("javascript:pageBack")
        evaluateJs.postValue(JsDataBean(state = 3, content = ""))
    }


    /**
     * 把业务数据回传给H5
     */
    @JvmName("getUserDataByMobile")
    @JavascriptInterface
    fun getUserDataByMobile() {
        // bizDataString is spliced in verbatim, so it must already be a JavaScript expression such
        // as a JSON object. For {"a":1} the result is javascript:sendData({"a":1});.
        var  js = "javascript:sendData(${bizDataString});"
        DebugLog.e(js)
        TcslLoggerUtils.Log("[JS]sendData->$js")


        evaluateJs.postValue(JsDataBean(state = 8, content = js))
    }
    @JvmName("scanQRCode")
    @JavascriptInterface
    fun scanQRCode(uuId: String) {
        DebugLog.e("EdiFragment uuId--->$uuId")
        evaluateJsUuId.postValue(uuId)
    }

    /**
     * 下载文件
     */
    @JvmName("downloadFile")
    @JavascriptInterface
    fun downloadFile(str: String) {
        evaluateJs.postValue(JsDataBean(state = 13, content = str))
    }


    fun getJavascriptInterface() = this

    fun onRetailReportBack() = "javascript:onClickGoBack();"

}
