/*
 * Bridges a news web page and native Android code: methods marked @JavascriptInterface receive
 * calls and JSON strings from the page, parse them with Gson and hand results to observers through
 * three LiveData fields. evaluateJs carries JsDataBean values whose first number selects how the
 * observer handles them, such as running a javascript: string back into the page.
 * showDialogConfirm and jsWXAppletBean carry parsed page requests. Bridge calls arrive off the
 * main thread, so every hand-off uses postValue or mainHandler, with session data taken from
 * LoginSession.
 */
package com.pelribex.operateplatform2.page.main.news

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pelribex.operateplatform2.MyApplication
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.h5.JsConfirmBtnBean
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.bean.h5.JsH5UrlBean
import com.pelribex.operateplatform2.bean.h5.JsMessageBean
import com.pelribex.operateplatform2.bean.h5.JsNewsShowPageBean
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.bean.h5.LxdLocationBean
import com.pelribex.operateplatform2.bean.h5.LxdParent
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.GsonUtil
import com.pelribex.operateplatform2.util.LocationUtils
import com.pelribex.operateplatform2.util.TcslLoggerUtils

class NewsViewModel : BaseViewModel() {

    //前端消息数据
    var showDialogConfirm: MutableLiveData<JsConfirmBtnBean> = MutableLiveData()

    //前端通知页面拉取数据数据
    var evaluateJs: MutableLiveData<JsDataBean> = MutableLiveData()

    /**
     * Filled only by goWeChatH5; openBusinessApp builds the same type but sends it through
     * evaluateJs instead.
     */
    var jsWXAppletBean: MutableLiveData<JsWXAppletBean> = MutableLiveData()

    private val gson = Gson()
    /**
     * Lets evaluateJs.value be set from bridge threads, where a direct setValue would throw
     * because it is not on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    //获取该门店信息
    @JavascriptInterface
    fun  getMessage(){
        TcslLoggerUtils.Log("[JS]getMessageCallBack")
        DebugLog.e("[JS]"+"getMessageCallBack")
        var jsDataBean : JsDataBean
        // Without a login response nothing is sent to the page, but a pending toMessageId below is
        // still handled.
        if (LoginSession.loginResponse!=null) {
           // Stays null when there is no current group or its mobile or orgId is null; Gson then
           // writes null, so the page receives getMessageCallBack(null).
           var data : JsMessageBean ?= null
            LoginSession.getCurrentGroup()?.let { group ->
                val mobile = group.mobile
                LoginSession.getCurrentGroup()?.let { group ->
                   val orgId = group.orgId
                    val setChannel = if ("normal" == "sunmi") {
                               "1"
                            } else {
                               "2"
                            }
                    if (mobile!=null && orgId!=null) {
                        data = JsMessageBean(mobile, orgId, setChannel,LoginSession.token)
                    }
                }
            }
           val jsH5MessageStr = "javascript:getMessageCallBack(" + gson.toJson(data) + ");"
             jsDataBean = JsDataBean(1, jsH5MessageStr)
            mainHandler.post { evaluateJs.value = jsDataBean }
        }
        //是否直接显示消息详情
        LoginSession.toMessageId?.let{
            // The pending message id opens that message after the data callback has been queued on
            // the same handler, and is cleared so a later getMessage call does not open it again.
            showPage(it)
            LoginSession.toMessageId = null
        }
    }

    @JavascriptInterface
    fun showDialog(jsonStr: String) {
        TcslLoggerUtils.Log("[JS]showDialog-"+jsonStr)
        DebugLog.e("[JS]"+"showDialog-"+jsonStr)
        // An empty jsonStr makes fromJson return null, which observers then receive as is.
        val confirmBean = gson.fromJson(jsonStr, JsConfirmBtnBean::class.java)
        showDialogConfirm.postValue(confirmBean)
    }

    //消息全读
    fun allreadCallback(){
        TcslLoggerUtils.Log("[JS]getMessageCallBack")
        DebugLog.e("[JS]"+"allreadCallback")
        if (LoginSession.loginResponse!=null) {
            val jsH5MessageStr = "javascript:allreadCallback();"
            var jsDataBean = JsDataBean(1, jsH5MessageStr)
            TcslLoggerUtils.Log("[JS]" + jsH5MessageStr)
            DebugLog.e("[JS]" + jsH5MessageStr)
            // postValue works from any thread; if several posts arrive before the main thread
            // handles them, observers see only the last one.
            evaluateJs.postValue(jsDataBean)
        }
    }
    //消息页面
    fun showPage(msgId:String = "0"){
        TcslLoggerUtils.Log("[JS]showPage")
        DebugLog.e("[JS]"+"showPage")
        // msgId defaults to "0"; for example showPage("42") runs showPage(...) with the JSON of a
        // JsNewsShowPageBean holding 42 and the current token.
        val jsH5MessageStr = "javascript:showPage(" + gson.toJson(JsNewsShowPageBean(msgId,LoginSession.token)) + ");"
        var jsDataBean = JsDataBean(1, jsH5MessageStr)
        TcslLoggerUtils.Log("[JS]" + "showPage-"+msgId)
        DebugLog.e("[JS]" + "showPage-"+msgId)
        // Posts through mainHandler rather than postValue, keeping it in order after getMessage's
        // own callback on the same queue.
        mainHandler.post { evaluateJs.value = jsDataBean }
    }

    @JavascriptInterface
    fun goWeChatH5(jsonStr : String) {
        TcslLoggerUtils.Log("[JS]goWeChatH5-"+jsonStr)
        DebugLog.e("[JS]"+"goWeChatH5-"+jsonStr)
        val jsWXAppletBean2 = gson.fromJson(jsonStr, JsWXAppletBean::class.java)
        jsWXAppletBean.postValue(jsWXAppletBean2)
    }

    @JavascriptInterface
    fun goH5(jsonStr: String) {
        TcslLoggerUtils.Log("[Js]"+"goH5-"+jsonStr)
        DebugLog.e("[JS]"+"goH5-"+jsonStr)
        val jsH5UrlBean = gson.fromJson(jsonStr, JsH5UrlBean::class.java)

        // The zalrinix flag picks code 501 instead of 5 for the same url; the observer tells the
        // two apart only by that number.
        val startJson = if (jsH5UrlBean.zalrinix){
            JsDataBean(501,jsH5UrlBean.url)
        } else {
            JsDataBean(5,jsH5UrlBean.url)
        }

        evaluateJs.postValue(startJson)
    }

    @JavascriptInterface
    fun cancelTips() {
        // This call and addTips and cancelLoading are only logged; no state changes and nothing is
        // posted.
        TcslLoggerUtils.Log("[JS]"+"cancelTips")
        DebugLog.e("[JS]"+"cancelTips")
    }

    @JavascriptInterface
    fun addTips() {
        TcslLoggerUtils.Log("[JS]"+"addTips")
        DebugLog.e("[JS]"+"addTips")
    }

    @JavascriptInterface
    fun cancelLoading() {
        TcslLoggerUtils.Log("[JS]"+"cancelLoading")
        DebugLog.e("[JS]"+"cancelLoading")
    }

    /**
     * 打开业务办理流程
     */
    @JavascriptInterface
    fun openBusinessApp(string: String) {
        DebugLog.e("javascript:openBusinessApp->"+string)
        val jsWXAppletBean2 = gson.fromJson(string, JsH5UrlBean::class.java)
        // Copies the page's fields into a JsWXAppletBean, including pullToRefersh into
        // pullToRefresh, and sends it with code 5 next to linkUrl, unlike goWeChatH5, which posts
        // to jsWXAppletBean.
        val jsweChatUrl = JsWXAppletBean(jsWXAppletBean2.name, jsWXAppletBean2.linkUrl, bizData = jsWXAppletBean2.bizData, header = jsWXAppletBean2.header,source = jsWXAppletBean2.source,pullToRefresh = jsWXAppletBean2.pullToRefersh)
        val startJson = JsDataBean(5,jsWXAppletBean2.linkUrl,jsweChatUrl)
        evaluateJs.postValue(startJson)
    }

    /**
     * 龙巡店定位
     */
    @JavascriptInterface
    fun getLocation() {
       val location = LocationUtils.getInstance(MyApplication.getInstance()).showLocation()
       DebugLog.e("龙巡店定位----->"+ GsonUtil.GsonString(location))
       // If no location is available, nothing is posted and the page never gets a
       // getLocationCallback.
       if (location != null) {
            // Longitude is passed first, then latitude; the point is wrapped in LxdParent as data
            // before being serialized into the callback script.
            LxdLocationBean(location.longitude.toString(), location.latitude.toString()).let { lxdPonit ->
                TcslLoggerUtils.Log("龙巡店定位"+GsonUtil.GsonString(lxdPonit))
                val lxdParent = LxdParent(data = lxdPonit)
                val jsH5MessageStr = "javascript:getLocationCallback(" + gson.toJson(lxdParent) + ");"
                val jsh5GetLocation = JsDataBean(8, jsH5MessageStr)
                evaluateJs.postValue(jsh5GetLocation)
            }
        }
    }

    /**实时美好拍摄*/
    @JavascriptInterface
    fun shoot(shootStr: String) {
        // shoot, chooseAlbum and shootImmediate pass the page's string through unparsed with codes
        // 9, 10 and 11, leaving any parsing to the observer.
        val jsh5Shoot = JsDataBean(9, shootStr)
        evaluateJs.postValue(jsh5Shoot)

    }

    /**美好选择*/
    @JavascriptInterface
    fun chooseAlbum(str: String) {
        val jsh5ChooseAlbum = JsDataBean(10, str)
        evaluateJs.postValue(jsh5ChooseAlbum)
    }

    @JavascriptInterface
    fun shootImmediate(str: String) {
        val jsh5ShootImmediate = JsDataBean(11, str)
        evaluateJs.postValue(jsh5ShootImmediate)
    }

    fun getJavascriptInterface(): NewsViewModel {
        return this
    }

}
