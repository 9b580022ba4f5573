/*
 * Bridges page script calls to the activity. Each annotated method posts a JsDataBean with a state
 * code, 3 for back and 1 for save, into evaluateJs, and the observing activity acts on that state.
 */
package com.pelribex.operateplatform2.page.search

import android.webkit.JavascriptInterface
import androidx.lifecycle.MutableLiveData
import com.pelribex.operateplatform2.base.BaseViewModel
import com.pelribex.operateplatform2.bean.h5.JsDataBean
import com.pelribex.operateplatform2.util.DebugLog

class CustomMainViewModel : BaseViewModel() {

    //由状态判断要执行什么操作
    var evaluateJs = MutableLiveData<JsDataBean>()

    /**
     * Returns this view model, which is the object the activity registers as the script interface.
     */
    val javascriptInterface: CustomMainViewModel
        get() {
            return this@CustomMainViewModel
        }

    @JavascriptInterface
    fun pageBack() {
        DebugLog.e("javascript:pageBack")
        // postValue is used instead of setValue because script interface methods are called off
        // the main thread.
        evaluateJs.postValue(JsDataBean(3, ""))
    }

    @JavascriptInterface
    fun pageSave() {
        DebugLog.e("javascript:pageSave")
        evaluateJs.postValue(JsDataBean(1, ""))
    }
}
