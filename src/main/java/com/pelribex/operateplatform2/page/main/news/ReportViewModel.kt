/*
 * A JavaScript bridge for a web page. Each method marked @JavascriptInterface is called by page
 * script, logs the call, and turns its argument into a bean posted to a LiveData for a main-thread
 * observer. Most requests land on evaluateJs as a JsDataBean holding a numeric state and content.
 * The content is a URL, the raw argument, or a ready "javascript:" URL that calls back into the
 * page. getJavascriptInterface hands out this same instance for registration.
 */
package com.pelribex.operateplatform2.page.main.news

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

class ReportViewModel : BaseViewModel() {
    /**
     * postValue is used throughout because the platform WebView calls bridge methods on its own
     * background thread, not the main thread.
     */
    var showDialogConfirm = MutableLiveData<JsConfirmBtnBean>()
    /**
     * States posted here are 1, 5, 501, 8, 9, 10, 11 and 99. postValue keeps only the latest
     * pending value, so two requests posted back to back can reach an observer as one.
     */
    var evaluateJs = MutableLiveData<JsDataBean>()
    var jsWXAppletBean = MutableLiveData<JsWXAppletBean>()
    var tips = MutableLiveData<Boolean>()
    private var gson = Gson()
    /**
     * Posts state 99 and takes no data from the page.
     */
    @JavascriptInterface
    fun getUserDataByMobile() {
        TcslLoggerUtils.Log("[JS]getUserDataByMobile")
        val jsDataBean = JsDataBean(99, "")
        evaluateJs.postValue(jsDataBean)
    }

    @JavascriptInterface
    fun showDialog(jsonStr: String) {
        TcslLoggerUtils.Log("[JS]showDialog-$jsonStr")
        DebugLog.e("[JS]showDialog-$jsonStr")
        // Malformed JSON makes Gson throw here, before anything is posted.
        val bean = gson.fromJson(jsonStr, JsConfirmBtnBean::class.java)
        showDialogConfirm.postValue(bean)
    }

    fun allreadCallback() {
        TcslLoggerUtils.Log("[JS]getMessageCallBack")
        DebugLog.e("[JS]allreadCallback")
        if (LoginSession.loginResponse != null) {
            val ls = ("javascript:" + "allreadCallback();")
                .also {
                    TcslLoggerUtils.Log("[JS]$it")
                    DebugLog.e("[JS]$it")
                }
            val bean = JsDataBean(1, ls)
            evaluateJs.postValue(bean)
        }
    }

    /**
     * Gson serialises the message id and LoginSession.token into the showPage argument. Called
     * with no argument, the id is "0".
     */
    fun showPage(msgId: String = "0") {
        TcslLoggerUtils.Log("[JS]showPage")
        DebugLog.e("[JS]showPage")
        // the script carries the session token, so only the message id is logged
        val ls = ("javascript:" + "showPage(" + gson.toJson(JsNewsShowPageBean(msgId, LoginSession.token)) + ");")
                .also {
                    TcslLoggerUtils.Log("[JS]showPage-$msgId")
                    DebugLog.e("[JS]showPage-$msgId")
                }
        val bean = JsDataBean(1, ls)
        evaluateJs.postValue(bean)
    }


    @JavascriptInterface
    fun goWeChatH5(jsonStr: String) {
        TcslLoggerUtils.Log("[JS]goWeChatH5-$jsonStr")
        DebugLog.e("[JS]goWeChatH5-$jsonStr")
        val bean = gson.fromJson(jsonStr, JsWXAppletBean::class.java)
        jsWXAppletBean.postValue(bean)
    }

    @JavascriptInterface
    fun goH5(jsonStr: String) {
        TcslLoggerUtils.Log("[Js]goH5-$jsonStr")
        DebugLog.e("[JS]goH5-$jsonStr")
        val bean = gson.fromJson(jsonStr, JsH5UrlBean::class.java)
        // With zalrinix true the URL is posted as state 501, otherwise as 5.
        val jsDataBean =
            if (bean.zalrinix) JsDataBean(501, bean.url) else JsDataBean(
                5,
                bean.url
            )
        evaluateJs.postValue(jsDataBean)
    }

    @JavascriptInterface
    fun cancelTips() {
        TcslLoggerUtils.Log("[JS]cancelTips" )
        DebugLog.e("[JS]cancelTips")
        tips.postValue(false)
    }

    @JavascriptInterface
    fun addTips() {
        TcslLoggerUtils.Log("[JS]addTips")
        DebugLog.e("[JS]addTips")
        tips.postValue(true)
    }

    @JavascriptInterface
    fun cancelLoading() {
        TcslLoggerUtils.Log("[JS]cancelLoading")
        DebugLog.e("[JS]cancelLoading")
    }


    @JavascriptInterface
    fun openBusinessApp(string: String) {
        DebugLog.e("javascript:openBusinessApp->$string")
        val bean = gson.fromJson(string, JsH5UrlBean::class.java)
        // The third and fourth fields are null; the bean rides on the state 5 request as its third
        // argument, next to linkUrl.
        val wxUrl = JsWXAppletBean(bean.name,bean.linkUrl,null,null,bean.bizData,bean.header,bean.source,bean.pullToRefersh)
        val jsDataBean = JsDataBean(5, bean.linkUrl,wxUrl)
        evaluateJs.postValue(jsDataBean)
    }

    @JavascriptInterface
    fun getLocation() {
        val locations = LocationUtils.getInstance(MyApplication.getInstance()).showLocation()
        DebugLog.e("龙巡店定位----->" + GsonUtil.GsonString(locations))
        // When showLocation returns null nothing is posted, so the page's getLocationCallback
        // never runs.
        if(locations!=null){
            // Coordinates go to the page as strings inside an LxdParent whose first two fields are
            // null.
            val locationBean = LxdLocationBean(locations.longitude.toString(),locations.latitude.toString())
            TcslLoggerUtils.Log("龙巡店定位"+ GsonUtil.GsonString(locationBean))
            val data = LxdParent(null,null,locationBean)
            val ls = "javascript:" + "getLocationCallback(" + gson.toJson(data)+ ");"
            val bean = JsDataBean(8, ls)
            evaluateJs.postValue(bean)
        }
    }

    /**
     * The shoot, chooseAlbum and shootImmediate calls pass the page's string through untouched as
     * states 9, 10 and 11.
     */
    @JavascriptInterface
    fun shoot(shootStr:String) {
        val jsDataBean = JsDataBean(9,shootStr)
        evaluateJs.postValue(jsDataBean)
    }

    @JavascriptInterface
    fun chooseAlbum(str:String) {
        val jsDataBean = JsDataBean(10,str)
        evaluateJs.postValue(jsDataBean)
    }

    @JavascriptInterface
    fun shootImmediate(str: String){
        val jsDataBean = JsDataBean(11,str)
        evaluateJs.postValue(jsDataBean)
    }

    /**
     * Returns this, so the object registered on a WebView is the view model itself.
     */
    fun getJavascriptInterface(): ReportViewModel {
        return this
    }
}
