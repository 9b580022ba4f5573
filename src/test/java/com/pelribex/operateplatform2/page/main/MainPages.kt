package com.pelribex.operateplatform2.page.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.http.normal.RequestClientKt
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.RSAUtils
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.WebView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/** What a web view was last told: the X5 view falls back to the system WebView Robolectric shadows. */
val WebView.shadow: ShadowWebView get() = shadowOf(view as android.webkit.WebView)
/**
 * Scripts the app runs through loadUrl show here as "javascript:" URLs, not in lastScript.
 */
val WebView.lastUrl: String? get() = shadow.lastLoadedUrl
val WebView.lastScript: String? get() = shadow.lastEvaluatedJavascript

/**
 * Fails unless exactly one fragment of type T is attached.
 */
inline fun <reified T : Fragment> MainActivity.page(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().single()

/** The rows a RecyclerView shows, laid out on a phone-sized screen. */
fun RecyclerView.rowViews(): List<View> {
    // A RecyclerView that is never measured and laid out has no child rows; exact sizes make it
    // bind them.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    // Only rows that fit in the 4000 px height are laid out and returned.
    return (0 until childCount).map { getChildAt(it) }
}

fun tap(view: View) {
    view.performClick()
    // Idling runs the work the click posted before the caller checks the result.
    AppRunner.idle()
}

/** The activity the app starts next, not started: for screens only checked by their intent. */
fun nextIntent(): Intent = AppRunner.eventually { shadowOf(AppRunner.app).nextStartedActivity!! }

/**
 * A session as the login screen leaves it (token, login response and phone stored, the session
 * started), got from the stand-in server's API: for the error paths that start a screen directly.
 */
fun apiLogin(phone: String, password: String = "123456") {
    val service = RequestClientKt.instance!!.service
    // The password is RSA-encrypted with the server's public key before it is sent.
    val key = service.getPublicKey().blockingFirst().data!!.publicKey!!
    val login = Gson().toJson(mapOf("mobile" to phone, "password" to password))
    val response = service.login(RSAUtils.encryptByPublic(login, key)).blockingFirst().data!!
    MMKV.defaultMMKV().encode(MMkvConstant.TOKEN, response.token)
    MMKV.defaultMMKV().encode(MMkvConstant.BEAN_LOGIN_RESPONSE, Gson().toJson(response))
    MMKV.defaultMMKV().encode(MMkvConstant.PHONE, phone)
    LoginSession.start(response)
}

/**
 * setClass replaces any component already set on the given intent.
 */
fun <T : Activity> startScreen(cls: Class<T>, intent: Intent = Intent()): T =
    AppRunner.start(intent.setClass(AppRunner.app, cls))
