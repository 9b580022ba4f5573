/*
 * Bridge object that a web page calls into. Each annotated method turns a page request into either
 * a JsDataBean, which carries a numeric code and a payload, or a tips flag, and posts it to
 * LiveData for the hosting screen to act on. Observers of evaluateJs must tell requests apart by
 * that code. getInfo and getReceiveCallBack build javascript: strings for the host to evaluate
 * back in the page.
 */
package com.pelribex.operateplatform2.page.web

import android.webkit.JavascriptInterface
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.h5.EntCode
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.bean.h5.JsH5UrlBean
import com.pelribex.operateplatform2.bean.h5.JsInitBean
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.bean.h5.MsgId
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.tencent.mmkv.MMKV

class WebViewModel : BaseViewModel() {

    var tips = MutableLiveData<Boolean>()

    var evaluateJs = MutableLiveData<JsDataBean>()

    private val gson = Gson()

    val javascriptInterface: WebViewModel
        get() = this

    /**
     * Bridge calls arrive off the main thread, which is why each bridge method here uses postValue
     * rather than setting values directly.
     */
    @JavascriptInterface
    fun getInfo() {
        TcslLoggerUtils.Log("[JS]${"getUserDataByMobile"}")
        DebugLog.e("[JS]${"getUserDataByMobile"}")
        // Runs only while a login response exists. The token must then be non-null, the group's
        // mobile and orgId fall back to empty strings, and orgType defaults to 1 when not stored.
        LoginSession.loginResponse?.apply {
            val orgType = MMKV.defaultMMKV().getInt(MMkvConstant.ORG_TYPE, 1)
            val jsInitBean =
                JsInitBean(
                    LoginSession.token!!,
                    LoginSession.getCurrentGroup()?.mobile ?: "",
                    LoginSession.getCurrentGroup()?.orgId  ?: "",
                    orgType
                )
            // Produces a script that calls the page's getUserDataByMobile with the serialized
            // JsInitBean as its single argument.
            val jsCallback = "javascript:getUserDataByMobile(${
                gson.toJson(jsInitBean)
            });"
            val jsData = JsDataBean(1,jsCallback)
            // The callback carries the token, so only its name is logged
            TcslLoggerUtils.Log("[JS]javascript:getUserDataByMobile")
            DebugLog.e("[JS]javascript:getUserDataByMobile")
            val js = jsData
            evaluateJs.postValue(js)
        }
    }

    @JavascriptInterface
    fun pageMyapp() {
        DebugLog.e("javascript:pageMyapp")
        val js = JsDataBean(2,"my_app")
        evaluateJs.postValue(js)
    }

    @JavascriptInterface
    fun pageNewMyapp() {
        DebugLog.e("javascript:pageNewMyapp")
        val js = JsDataBean(2,"new_myapp")
        evaluateJs.postValue(js)
    }

    @JavascriptInterface
    fun goMsgDetail(idString: String) {
        TcslLoggerUtils.Log("javascript:goMsgDetail->${idString}")
        // idString is expected to be JSON matching MsgId; only its id is forwarded.
        val id = gson.fromJson(idString, MsgId::class.java)
        val js = JsDataBean(4,id.id)
        evaluateJs.postValue(js)
    }

    @JavascriptInterface
    fun openBusinessApp(string: String) {
        TcslLoggerUtils.Log("javascript:openBusinessApp->${string}")
        val needDataBean = gson.fromJson(string, JsH5UrlBean::class.java)
        // Copies the page's fields into JsWXAppletBean, mapping pullToRefersh onto pullToRefresh.
        val jsBean = JsWXAppletBean(
            needDataBean.name,
            needDataBean.linkUrl,
            bizData = needDataBean.bizData,
            header = needDataBean.header,
            source = needDataBean.source,
            pullToRefresh = needDataBean.pullToRefersh
        )
        val jsData = JsDataBean(5,data = jsBean)
        evaluateJs.postValue(jsData)
    }

    @JavascriptInterface
    fun openSelectEnt() {
        TcslLoggerUtils.Log("javascript:openSelectEnt")
        val js = JsDataBean(7,"")
        evaluateJs.postValue(js)
    }

    /**
     * Not annotated, so the page cannot call it; builds a script that passes the given code,
     * wrapped as EntCode JSON, to the page's receiveEnt.
     */
    fun getReceiveCallBack(code: String): String {
        val entCode = EntCode(code)
        return "javascript:receiveEnt(${
            gson.toJson(entCode)
        });"
    }

    @JavascriptInterface
    fun pageWorkBench(){
        DebugLog.e("javascript:pageWorkBench")
        val js = JsDataBean(3,"")
        evaluateJs.postValue(js)
    }

    @JavascriptInterface
    fun cancelTips(){
        TcslLoggerUtils.Log("[JS]cancelTips")
        DebugLog.e("[JS]cancelTips")
        tips.postValue(false)
    }

    @JavascriptInterface
    fun addTips(){
        TcslLoggerUtils.Log("[JS]addTips")
        DebugLog.e("[JS]addTips")
        tips.postValue(true)
    }


}
