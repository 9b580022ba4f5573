/*
 * Bridges calls from a web page to LiveData updates that the screen observes. Each bridge method
 * logs the call, may parse JSON with the shared Gson, and posts a bean. Most calls post a
 * JsDataBean to evaluateJs; showDialog posts to showDialogConfirm, and goWeChatH5 posts to
 * jsWXAppletBean. Some methods build a javascript: string that calls back into the page and carry
 * it inside the bean. Three bridge methods only log.
 */
package com.pelribex.operateplatform2.page.main.workbench

import android.webkit.JavascriptInterface

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pelribex.operateplatform2.MyApplication
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.h5.JsConfirmBtnBean
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.bean.h5.JsH5UrlBean
import com.pelribex.operateplatform2.bean.h5.JsNewsShowPageBean
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.bean.h5.LxdLocationBean
import com.pelribex.operateplatform2.bean.h5.LxdParent
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.GsonUtil
import com.pelribex.operateplatform2.util.LocationUtils
import com.pelribex.operateplatform2.util.TcslLoggerUtils

class WorkBenchViewModel : BaseViewModel() {
    /**
     * These fields are var, so assigning a new MutableLiveData would leave observers that are
     * already attached on the old instance.
     */
    var showDialogConfirm = MutableLiveData<JsConfirmBtnBean>()
    var evaluateJs = MutableLiveData<JsDataBean>()
    var jsWXAppletBean = MutableLiveData<JsWXAppletBean>()
    /**
     * One Gson instance is shared by every bridge call. Gson is thread-safe, so calls that arrive
     * on the WebView's bridge thread can use it together.
     */
    private val gson = Gson()

    //获取授权用户信息
    @JavascriptInterface
    fun getUserDataByMobile() {
        TcslLoggerUtils.Log("[JS]getUserDataByMobile")
        // Bridge methods run on a WebView background thread, not the main thread, so every update
        // uses postValue. Several posts made before the main thread runs can merge, and observers
        // then see only the last one.
        evaluateJs.postValue(JsDataBean(99, ""))
    }

    //显示弹窗
    @JavascriptInterface
    fun showDialog(jsonStr: String) {
        TcslLoggerUtils.Log("[JS]showDialog-" + jsonStr)
        DebugLog.e("[JS]showDialog-" + jsonStr)
        // A null input parses to null, and that null is posted as it is. Malformed JSON throws
        // JsonSyntaxException out of the bridge call.
        showDialogConfirm.postValue(gson.fromJson(jsonStr, JsConfirmBtnBean::class.java))
    }

    fun allreadCallback() {
        TcslLoggerUtils.Log("[JS]getMessageCallBack")
        DebugLog.e("[JS]allreadCallback")
        if (LoginSession.loginResponse != null) {
            val jsDataBean = JsDataBean(1, "javascript:allreadCallback();")
            TcslLoggerUtils.Log("[JS]" + "javascript:allreadCallback();")
            DebugLog.e("[JS]" + "javascript:allreadCallback();")
            evaluateJs.postValue(jsDataBean)
        }
    }

    @JavascriptInterface
    fun pageMyapp() {
        DebugLog.e("javascript:pageMyapp")
        // pageMyapp and pageNewMyapp differ only in the string they post under type 2.
        evaluateJs.postValue(JsDataBean(2, "myapp"))
    }

    @JavascriptInterface
    fun pageNewMyapp() {
        DebugLog.e("javascript:pageNewMyapp")
        evaluateJs.postValue(JsDataBean(2, "new_myapp"))
    }

    /**
     * The message id and LoginSession.token are serialised to JSON and wrapped in a showPage call.
     * Called with no argument, the id sent is "0".
     */
    fun showPage(msgId: String = "0") {
        TcslLoggerUtils.Log("[JS]showPage")
        DebugLog.e("[JS]showPage")
        val result = "javascript:showPage(" + gson.toJson(
            JsNewsShowPageBean(
                msgId,
                LoginSession.token
            )
        ) + ");"
        val jsDataBean = JsDataBean(1, result)
        // The script carries the session token, so only the message id is logged
        TcslLoggerUtils.Log("[JS]showPage-$msgId")
        DebugLog.e("[JS]showPage-$msgId")
        evaluateJs.postValue(jsDataBean)
    }


    @JavascriptInterface
    fun goWeChatH5(jsonStr: String) {
        TcslLoggerUtils.Log("[JS]goWeChatH5-" + jsonStr)
        DebugLog.e("[JS]goWeChatH5-" + jsonStr)
        jsWXAppletBean.postValue(gson.fromJson(jsonStr, JsWXAppletBean::class.java))
    }

    @JavascriptInterface
    fun goH5(jsonStr: String) {
        TcslLoggerUtils.Log("[Js]goH5-$jsonStr")
        DebugLog.e("[JS]goH5-$jsonStr")
        // A null or empty input gives a null bean, and reading zalrinix on it throws a
        // NullPointerException.
        val bean: JsH5UrlBean = gson.fromJson(jsonStr, JsH5UrlBean::class.java)
        // For example, if zalrinix is true and the url is u, it posts JsDataBean(501, u).
        // Otherwise it posts type 5 with u and a JsWXAppletBean whose path is u, the same type
        // that openBusinessApp posts.
        val jsDataBean =
            if (bean.zalrinix) JsDataBean(501, bean.url)
            else JsDataBean(5, bean.url, JsWXAppletBean(path = bean.url))
        evaluateJs.postValue(jsDataBean)
    }

    @JavascriptInterface
    fun cancelTips() {
        // This method only logs and posts nothing, like addTips and cancelLoading.
        TcslLoggerUtils.Log("[JS]cancelTips")
        DebugLog.e("[JS]cancelTips")
    }

    @JavascriptInterface
    fun addTips() {
        TcslLoggerUtils.Log("[JS]addTips")
        DebugLog.e("[JS]addTips")
    }

    @JavascriptInterface
    fun cancelLoading() {
        TcslLoggerUtils.Log("[JS]cancelLoading")
        DebugLog.e("[JS]cancelLoading")
    }

    @JavascriptInterface
    fun openBusinessApp(string: String) {
        DebugLog.e("javascript:openBusinessApp->$string")
        // As in goH5, a null or empty string gives a null bean, and reading bean.name then throws.
        val bean = gson.fromJson(string, JsH5UrlBean::class.java)
        // The arguments are positional and must follow the JsWXAppletBean constructor order. The
        // third and fourth are left null.
        val wechatAppletBean = JsWXAppletBean(
            bean.name,
            bean.linkUrl,
            null,
            null,
            bean.bizData,
            bean.header,
            bean.source,
            bean.pullToRefersh
        )
        evaluateJs.postValue(JsDataBean(5, bean.linkUrl, wechatAppletBean))
    }

    @JavascriptInterface
    fun getLocation() {
        // With no location available nothing is posted, so getLocationCallback is not run for this
        // call.
        val location = LocationUtils.getInstance(MyApplication.getInstance()).showLocation()
        DebugLog.e("龙巡店定位----->" + GsonUtil.GsonString(location))
        if (location != null) {
            val lxdLocationBean = LxdLocationBean(
                location.longitude.toString(),
                location.latitude.toString()
            )
            TcslLoggerUtils.Log("龙巡店定位" + GsonUtil.GsonString(lxdLocationBean))
            // Longitude and latitude travel as strings in the third field of LxdParent; the first
            // two fields are null.
            val lxdParent = LxdParent(null, null, lxdLocationBean)
            val result = "javascript:getLocationCallback(" + gson.toJson(lxdParent) + ");"
            val jsDataBean = JsDataBean(8, result)
            evaluateJs.postValue(jsDataBean)
        }
    }

    /**
     * 拍照
     */
    @JavascriptInterface
    fun shoot(shootStr: String) {
        // The page's string is passed on without parsing. shoot, chooseAlbum and shootImmediate
        // differ only in the type they post: 9, 10 and 11.
        val jsDataBean = JsDataBean(9, shootStr)
        evaluateJs.postValue(jsDataBean)
    }

    /**
     * 相册
     */
    @JavascriptInterface
    fun chooseAlbum(str: String) {
        val jsDataBean = JsDataBean(10, str)
        evaluateJs.postValue(jsDataBean)
    }

    /**
     * 拍照
     */
    @JavascriptInterface
    fun shootImmediate(str: String) {
        val jsDataBean = JsDataBean(11, str)
        evaluateJs.postValue(jsDataBean)
    }

    /**
     * Returns this same instance, so the bridge object and the owner of the LiveData fields are
     * one object.
     */
    fun getJavascriptInterface(): WorkBenchViewModel {
        return this
    }
}
