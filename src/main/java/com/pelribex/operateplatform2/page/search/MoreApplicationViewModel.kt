/*
 * Serves as the JavaScript bridge object. Each @JavascriptInterface method is called by the page,
 * logs the call, and posts a JsDataBean with a state code into evaluateJs. The codes are 3 for
 * back, 1 for the app market, 5 for opening a page with data, and 7 for choosing an enterprise.
 * postValue is used because WebView calls these methods off the main thread. getReceiveCallBack
 * builds the script for the reverse direction.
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

class MoreApplicationViewModel : BaseViewModel() {
    // H5 跳转的数据
    var evaluateJs = MutableLiveData<JsDataBean>()
    /**
     * One Gson instance serves both the parsing of page JSON and the serializing of enterprise
     * codes.
     */
    private var gson = Gson()

    //JAVA与JS交互回调
    //h5返回上一页
    @JavascriptInterface
    fun pageBack() {
        DebugLog.e("javascript:pageBack")
        val bean = JsDataBean(3, "")
        evaluateJs.postValue(bean)
    }

    //h5跳转应用市场
    @JavascriptInterface
    fun goAppMarket() {
        DebugLog.e("javascript:goAppMarket")
        val bean = JsDataBean(1, "")
        evaluateJs.postValue(bean)
    }

    //跳转h5
    @JavascriptInterface
    fun openBusinessApp(string: String){
        DebugLog.e("javascript:openBusinessApp->$string")
        // The page sends a JSON string, which is parsed into JsH5UrlBean and copied into the
        // JsWXAppletBean shape that the activity's state-5 branch opens.
        val jsH5UrlBean = gson.fromJson(string, JsH5UrlBean::class.java)
        // 转化
        val bean =
            JsWXAppletBean(jsH5UrlBean.name, jsH5UrlBean.linkUrl, bizData = jsH5UrlBean.bizData, header = jsH5UrlBean.header, source = jsH5UrlBean.source, pullToRefresh = jsH5UrlBean.pullToRefersh)
        val dataBean = JsDataBean(5, data = bean)
        evaluateJs.postValue(dataBean)
    }

    /**
     * 选择企业
     */
    @JavascriptInterface
    fun openSelectEnt(){
        DebugLog.e("javascript:openSelectEnt")
        val bean = JsDataBean(7, "")
        evaluateJs.postValue(bean)
    }

    /**
     * @desc 点击返回js事件参数
     */
    fun getReceiveCallBack(code: String) : String{
        val entCode = EntCode(code)
        // The code is wrapped in EntCode and serialized as a JSON object literal, so the page's
        // receiveEnt gets an object, not a bare string.
        return "javascript:receiveEnt(${gson.toJson(entCode)});"
    }

    /**
     * Returns this same instance, so the object the page calls into is the one whose evaluateJs
     * the activity observes.
     */
    fun getJavascriptInterface(): MoreApplicationViewModel{
        return this
    }
}
