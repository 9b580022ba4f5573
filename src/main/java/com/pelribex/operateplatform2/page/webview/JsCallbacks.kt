package com.pelribex.operateplatform2.page.webview

import android.content.Intent
import com.pelribex.operateplatform2.util.DebugLog
import com.pelribex.operateplatform2.util.SmartJump
import com.tencent.smtt.sdk.ValueCallback

/**
 * What the page answers to a callback script is only logged.
 */
open class LoggedJsCallback(private val name: String) : ValueCallback<String> {
    /**
     * value is whatever the script returned and may be null. It is logged with e, so it appears in
     * every build.
     */
    override fun onReceiveValue(value: String?) {
        DebugLog.e("$name-->$value")
    }
}

/**
 * The name is only a log label. This object and OnActivityResultMediateCallback both log as
 * "shootImmediateCallback".
 */
object DealTitleJsCallback : LoggedJsCallback("shootImmediateCallback")
object NotifySuccessFileCallback : LoggedJsCallback("chooseAlbumCallback")
object H5CallBackCallback : LoggedJsCallback("h5CallBack")
object OnActivityResultScanCallback : LoggedJsCallback("onReceiveCode")
object OnActivityResultPhotoCallback : LoggedJsCallback("shootCallback")
object OnActivityResultMediateCallback : LoggedJsCallback("shootImmediateCallback")

/**
 * Coming back from a page opened by this one needs nothing done.
 */
object StartToHtPageCallback : SmartJump.OkCallback {
    /**
     * Intentionally empty: the result Intent is ignored.
     */
    override fun onActivityResult(data: Intent?) {
    }
}

object NavigateToH5Callback : SmartJump.OkCallback {
    /**
     * Intentionally empty, like StartToHtPageCallback.
     */
    override fun onActivityResult(data: Intent?) {
    }
}
