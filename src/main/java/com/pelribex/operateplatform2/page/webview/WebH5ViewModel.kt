/*
 * Bridges an H5 page and the native screen. The page calls the @JavascriptInterface methods on the
 * WebView's bridge thread, and they parse its JSON with Gson. They hand requests to the main
 * thread through LiveData: mostly evaluateJs with a numeric state, plus evaluateJsUuId,
 * statusSysColor, showDialogConfirm and jsWXAppletBean. Replies to the page go the other way as
 * javascript: URLs, either returned as strings or posted in JsDataBean.content with state 1 or 8.
 * Login data comes from LoginSession, and setBizDataString must run before getUserDataByMobile
 * reads the lateinit bizDataString.
 */
package com.pelribex.operateplatform2.page.webview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pelribex.operateplatform2.BuildConfig
import com.pelribex.operateplatform2.MyApplication
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.h5.EntCode
import com.pelribex.operateplatform2.bean.h5.JsConfirmBtnBean
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.bean.h5.JsH5UrlBean
import com.pelribex.operateplatform2.bean.h5.JsMessageBean
import com.pelribex.operateplatform2.bean.h5.JsNewsShowPageBean
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.bean.h5.LxdLocationBean
import com.pelribex.operateplatform2.bean.h5.LxdParent
import com.pelribex.operateplatform2.bean.h5.PhotoBase64Bean
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.GsonUtil
import com.pelribex.operateplatform2.util.LocationUtils
import com.pelribex.operateplatform2.util.RxBus
import com.pelribex.operateplatform2.util.TcslLoggerUtils

/**
 * HTML服务功能加载
 */
class WebH5ViewModel : BaseViewModel() {
    var evaluateJs = MutableLiveData<JsDataBean>()
    var evaluateJsUuId = MutableLiveData<String>()
    var statusSysColor = MutableLiveData<String>()//状态栏
    private val gson = Gson()
    /**
     * Used instead of postValue where two values may be set back to back. postValue keeps only the
     * latest pending value, while each Handler post delivers its own value, in order.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    var showDialogConfirm = MutableLiveData<JsConfirmBtnBean>()
    var jsWXAppletBean = MutableLiveData<JsWXAppletBean>()

//H5与原生交互
private lateinit var bizDataString:String
    fun setBizDataString(string:String){
        bizDataString = string
    }
    //返回上一页
    @JavascriptInterface
    fun pageBack() {
        DebugLog.e("javascript:pageBack")
        evaluateJs.postValue(JsDataBean(state = 3, content = ""))
    }

    //刷新消息数量
    @JavascriptInterface
    fun fetchMsgNum(string:String) {
        DebugLog.e("javascript:fetchMsgNum")
        // The string argument is ignored; only the fixed event "fetchMsgNum" goes out on RxBus.
        RxBus.getInstance().send("fetchMsgNum")
    }

    //打开业务应用
    @JavascriptInterface
    fun openBusinessApp(string:String) {
        DebugLog.e("javascript:openBusinessApp->$string")
        var h5JsBean = gson.fromJson(string,JsH5UrlBean::class.java)
        // Copies the parsed fields into a JsWXAppletBean, with pullToRefersh becoming
        // pullToRefresh, and sends it in data rather than content with state 5. Gson throws on
        // malformed JSON, so nothing is posted in that case.
        var jsData = JsWXAppletBean(h5JsBean.name, h5JsBean.linkUrl, bizData = h5JsBean.bizData, header = h5JsBean.header, source = h5JsBean.source, pullToRefresh = h5JsBean.pullToRefersh)
        evaluateJs.postValue(
            JsDataBean(
                state = 5,
                data = jsData
            )
        )
    }

    //设置状态栏颜色
    @JavascriptInterface
    fun appStatusColorUpdate(string:String) {
        DebugLog.e("javascript:appStatusColorUpdate->$string")
        statusSysColor.postValue(string)
    }


    // 选择户头
    @JvmName("openSelectEnt")
    @JavascriptInterface
    fun openSelectEnt() {
        DebugLog.e("javascript:openSelectEnt")
        evaluateJs.postValue(JsDataBean(state = 7, content = ""))
    }
    /**
     * 选择返回户头
     */
    fun getReceiveCallBack(code: String): String {
        val codeBean = EntCode(code)
        // Wraps the code in an EntCode so the page receives a JSON object built from it, not a
        // bare string.
        return "javascript:receiveEnt(${gson.toJson(codeBean)});"
    }

    /**
     * 把业务数据回传给H5
     */
    @JvmName("getUserDataByMobile")
    @JavascriptInterface
    fun getUserDataByMobile() {
        var  js = "javascript:sendData(${bizDataString});"
        DebugLog.e(js)
        TcslLoggerUtils.Log("[JS]sendData->$js")
        evaluateJs.postValue(JsDataBean(state = 8, content = js))
    }

    @JvmName("scanQRCode")
    @JavascriptInterface
    fun scanQRCode(uuId: String) {
        DebugLog.e("EdiFragment uuId--->$uuId")
        // Unlike the other requests, the QR id goes to evaluateJsUuId, so it needs its own
        // observer.
        evaluateJsUuId.postValue(uuId)
    }

    @JvmName("getLocation")
    @JavascriptInterface
    fun getLocation() {
        val locationTmpService = MyApplication.getInstance() as Context
        val mLocationUtils = LocationUtils
            .getInstance(locationTmpService)
        // Runs synchronously on the bridge thread with the application context. When showLocation
        // returns null, nothing is posted and the page gets no getLocationCallback.
        val net = mLocationUtils.showLocation();
        DebugLog.e("龙巡店定位----->" + GsonUtil.GsonString(net))
        if (net != null) {
            val lxdLocationBean =
                LxdLocationBean(net.longitude.toString(), net.latitude.toString())
            TcslLoggerUtils.Log("龙巡店定位" + GsonUtil.GsonString(lxdLocationBean))
            val lx = LxdParent(data = lxdLocationBean)
            val js = "javascript:getLocationCallback(${gson.toJson(lx)});"
            evaluateJs.postValue(JsDataBean(state = 8, content = js))
        }
    }

    //开始拍照流程
    @JvmName("shoot")
    @JavascriptInterface
    fun shoot(shootStr: String) {
        // From here to openNativePhoto, each method forwards the page's raw argument unparsed as
        // content under its own state, 9 through 14, and leaves parsing to the observer.
        evaluateJs.postValue(JsDataBean(state = 9, content = shootStr))
    }


    //从本地相册上传
    @JvmName("chooseAlbum")
    @JavascriptInterface
    fun chooseAlbum(str: String) {
        evaluateJs.postValue(JsDataBean(state = 10, content = str))
    }

    /**
     * 选择完成--相册、相机
     */
    @JvmName("shootImmediate")
    @JavascriptInterface
    fun shootImmediate(str: String) {
        evaluateJs.postValue(JsDataBean(state = 11, content = str))
    }

    /**
     * 切换屏幕模式
     */
    @JvmName("toggleScreenMode")
    @JavascriptInterface
    fun toggleScreenMode(str: String) {
        evaluateJs.postValue(JsDataBean(state = 12, content = str))
    }

    /**
     * 下载文件
     */
    @JvmName("downloadFile")
    @JavascriptInterface
    fun downloadFile(str: String) {
        evaluateJs.postValue(JsDataBean(state = 13, content = str))
    }


    //打开原生拍照
    @JvmName("openNativePhoto")
    @JavascriptInterface
    fun openNativePhoto(type: String) {
        DebugLog.e("javascript:openNativePhoto->$type")
        evaluateJs.postValue(JsDataBean(state = 14, content = type))
    }

    fun catchPictureCallback(photoMd5: String): String {
        val base64Parm = PhotoBase64Bean(imageBase64 = photoMd5)
        // The argument is stored as imageBase64 and serialized with GsonUtil, giving
        // javascript:catchPictureCallback({...}); for the caller to evaluate.
        return "javascript:catchPictureCallback(${GsonUtil.GsonString(base64Parm)});"
    }



    /**************************************************************************
     **********************************MESSAGE _INI*****************************
     **************************************************************************/

    @JvmName("getMessage")
    @JavascriptInterface
    fun getMessage() {
        TcslLoggerUtils.Log("[JS]getMessageCallBack")
        DebugLog.e("[JS]getMessageCallBack")
        // Nothing is sent back when nobody is logged in, but the pending message id below is still
        // handled.
        if (LoginSession.loginResponse != null) {
            // 手机号和门店都有时才回传消息参数，否则回传 null
            val messageCallBack = LoginSession.getCurrentGroup()?.mobile?.let { userMobile ->
                LoginSession.getCurrentGroup()?.orgId?.let { orgId ->
                    JsMessageBean(
                        terminalId = userMobile,
                        comId = orgId,
                        mode = if (BuildConfig.PRODUCT_FLAVORS_TAG == "sunmi") "1" else "2",
                        token = LoginSession.token
                    )
                }
            }
            // When mobile or orgId is missing, messageCallBack is null and Gson writes null, so
            // the page receives getMessageCallBack(null).
            val jsonMsg = "javascript:getMessageCallBack(${gson.toJson(messageCallBack)});"
            TcslLoggerUtils.Log("[JS]getMessageCallBack-${messageCallBack != null}")
            DebugLog.e("[JS]getMessageCallBack-${messageCallBack != null}")
            // Posted through the Handler rather than postValue, so this callback and the showPage
            // call below both reach the observer, in that order.
            mainHandler.post { evaluateJs.value = JsDataBean(state = 1, content = jsonMsg) }
        }
        LoginSession.toMessageId?.let { hasMessageId->
            showPage(hasMessageId)
            // Clearing the id after use opens that message only once; a later getMessage call
            // skips this block.
            LoginSession.toMessageId = null
        }
    }

    /**
     * 消息通用弹框
     */

    @JvmName("showDialog")
    @JavascriptInterface
    fun showDialog(jsonStr: String) {
        TcslLoggerUtils.Log("[JS]showDialog-$jsonStr")
        DebugLog.e("[JS]showDialog-$jsonStr")
        val jsBean = gson.fromJson(jsonStr, JsConfirmBtnBean::class.java)
        showDialogConfirm.postValue(jsBean)
    }

    /**
     * 消息通知-已阅
     */
    fun allreadCallback() {
        TcslLoggerUtils.Log("[JS]getMessageCallBack")
        DebugLog.e("[JS]allreadCallback")
        // This method is not a JavaScript interface method, so native code calls it. The
        // allreadCallback() script is posted only while loginResponse is set.
        if (LoginSession.loginResponse != null) {
            var allreadCallJs = "javascript:allreadCallback();"
            TcslLoggerUtils.Log("[JS]$allreadCallJs")
            DebugLog.e("[JS]$allreadCallJs")
            evaluateJs.postValue(JsDataBean(state = 1, content = allreadCallJs))
        }
    }

    /**
     * msgId defaults to "0" when no id is given. The id and the current token are serialized into
     * the showPage argument.
     */
    fun showPage(msgId: String ="0") {
        TcslLoggerUtils.Log("[JS]showPage")
        DebugLog.e("[JS]showPage")
        val messageContext = JsNewsShowPageBean(
            msgUniqueId = msgId,
            token = LoginSession.token
        )
        val js = "javascript:showPage(${gson.toJson(messageContext)});"
        TcslLoggerUtils.Log("[JS]showPage-$msgId")
        DebugLog.e("[JS]showPage-$msgId")
        mainHandler.post { evaluateJs.value = JsDataBean(state = 1, content = js) }

    }

    /**
     * H5跳转微信
     */
    @JvmName("goWeChatH5")
    @JavascriptInterface
    fun goWeChatH5(jsonStr: String) {
        TcslLoggerUtils.Log("[JS]goWeChatH5-$jsonStr")
        DebugLog.e("[JS]goWeChatH5-$jsonStr")
        val jsBean = gson.fromJson(jsonStr, JsWXAppletBean::class.java)
        // The parsed bean is forwarded whole on jsWXAppletBean rather than as a state on
        // evaluateJs.
        jsWXAppletBean.postValue(jsBean)
    }

    /**
     * H5跳转H5
     */
    @JvmName("goH5")
    @JavascriptInterface
    fun goH5(jsonStr: String) {
        TcslLoggerUtils.Log("[Js]goH5-$jsonStr")
        DebugLog.e("[JS]goH5-$jsonStr")
        val jsBean = gson.fromJson(jsonStr, JsH5UrlBean::class.java)
        // zalrinix picks the state: {"zalrinix":true,"url":"u"} posts state 501 with content "u",
        // and false posts state 5. Unlike openBusinessApp, only the url is sent.
        val jsType = if (jsBean.zalrinix){
            501
        }else{
            5
    }
        evaluateJs.postValue(JsDataBean(state = jsType , content = jsBean.url))
    }
    @JavascriptInterface
    fun cancelLoading() {
        hideLoading()
        TcslLoggerUtils.Log("[JS]cancelLoading")
        DebugLog.e("[JS]cancelLoading")
    }
    /**************************************************************************
     **********************************MESSAGE _EN******************************
     **************************************************************************/


    fun getJavascriptInterface() = this

    /**
     * Returns a script for the caller to evaluate, which asks the page to run its own
     * onClickGoBack handler.
     */
    fun onRetailReportBack() = "javascript:onClickGoBack();"

}
