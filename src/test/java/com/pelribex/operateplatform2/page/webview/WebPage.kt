package com.pelribex.operateplatform2.page.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.core.content.FileProvider
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.LoginScreen
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.page.web.WebFragment
import com.pelribex.operateplatform2.page.web.WebViewModel
import com.tencent.smtt.sdk.WebView
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * An H5 page in one of the app's X5 web views (the system WebView Robolectric shadows), as a test
 * plays it: the page calls the app's JsMobile bridge, and reads what the app loaded and evaluated.
 */
class WebPage(val webView: WebView) {
    /**
     * The X5 view wraps a system WebView here, so the shadow is taken from that inner view.
     */
    val shadow: ShadowWebView get() = shadowOf(webView.view as android.webkit.WebView)

    /** The object the app registered as the page's `JsMobile`. */
    @Suppress("UNCHECKED_CAST")
    fun <T> bridge(): T = shadow.getJavascriptInterface("JsMobile") as T

    /** The page's call of a bridge method, then what the app does with it on its main thread. */
    fun <T> call(action: T.() -> Unit) {
        bridge<T>().action()
        // Idles the main looper, so whatever the bridge method posted has run before the test
        // looks.
        AppRunner.idle()
    }

    /**
     * Only the last URL and the last script are kept; a later load or evaluation replaces them.
     */
    val loadedUrl: String? get() = shadow.lastLoadedUrl
    val evaluated: String? get() = shadow.lastEvaluatedJavascript
    /** Every script evaluated in the page, where the test runs with [RecordingWebView]. */
    val scripts: List<String> get() = (shadow as RecordingWebView).scripts

    /**
     * The page's file input tapped: the system WebView asks its chrome client for files, [onPicked]
     * standing for the page's callback. Returns the chooser the app starts for result.
     */
    fun showFileChooser(activity: Activity, onPicked: (Array<Uri>?) -> Unit): Intent {
        // FileProvider keeps the roots it read first for the process, while each Robolectric test
        // has its own storage: the test starts with none kept.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // Called on the chrome client the app gave the system view, as the view would call it when
        // the page's file input is tapped.
        shadow.webChromeClient.onShowFileChooser(webView.view as android.webkit.WebView, { onPicked(it) }, null)
        // The app starts the chooser for a result, which the test answers later with
        // receiveResult.
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    companion object {
        /** The app from the launcher, logged in: the main screen's page (WebFragment). */
        fun mainPage(): WebPage {
            val main = LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456") as MainActivity
            // single() fails the test if the main screen holds no WebFragment, or more than one.
            val fragment = main.supportFragmentManager.fragments.filterIsInstance<WebFragment>().single()
            return WebPage(fragment.requireView().findViewById(R.id.webview))
        }

        /** The page of a WebviewActivity or WebDetailActivity shown. */
        fun of(activity: Activity): WebPage =
            WebPage(activity.findViewById(if (activity is WebDetailActivity) R.id.wv else R.id.webview))

        /** The main page opens a business app at [url]; returns the WebviewActivity the app starts. */
        fun openBusinessApp(url: String, name: String = "巡店"): WebviewActivity {
            // The JSON the page sends: name becomes the screen's title and linkUrl the URL loaded.
            mainPage().call<WebViewModel> { openBusinessApp("""{"name":"$name","linkUrl":"$url","source":"app"}""") }
            return AppRunner.waitForNext() as WebviewActivity
        }
    }
}

/** The system WebView's shadow keeping every script evaluated in the page, not only the last. */
@Implements(android.webkit.WebView::class)
class RecordingWebView : ShadowWebView() {
    val scripts = mutableListOf<String>()

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        // Recorded before passing the script on, so lastEvaluatedJavascript still holds the last
        // one.
        scripts += script
        super.evaluateJavascript(script, callback)
    }
}
