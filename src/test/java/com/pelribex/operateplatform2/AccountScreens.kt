package com.pelribex.operateplatform2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.pelribex.operateplatform2.bean.http.BindingRequest
import com.pelribex.operateplatform2.http.normal.RequestClientKt
import com.pelribex.operateplatform2.page.login.AuthDialog
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.page.user.UserFragment
import com.pelribex.operateplatform2.page.wxapi.WXEntryActivity
import com.pelribex.operateplatform2.util.RSAUtils
import com.pelribex.operateplatform2.widget.ImageAuthView
import com.pelribex.server.OperateServer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * What a user does on the account screens (login, register, password, WeChat binding) beyond
 * typing and tapping, and what the hosts around the app do: the SMS that brings a code, WeChat
 * answering an authorization request.
 */
object AccountScreens {

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
        AppRunner.idle()
    }

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppRunner.idle()
    }

    /** Whether a toast read [text], plain or with its own view (R.id.tv_toast). */
    fun toastShown(text: String) = ShadowToast.showedToast(text) || shadowOf(AppRunner.app).shownToasts
        .any { it.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() == text }

    /** Waits for a toast reading [text]. */
    fun awaitToast(text: String) = AppRunner.eventually {
        check(toastShown(text)) { "no toast \"$text\"; last: ${ShadowToast.getTextOfLatestToast()}" }
    }

    /** The dialog fragment shown under [tag] once it is there. */
    fun <T : DialogFragment> dialog(activity: FragmentActivity, tag: String): T = dialog(activity.supportFragmentManager, tag)

    fun <T : DialogFragment> dialog(manager: FragmentManager, tag: String): T = AppRunner.eventually {
        // `!!` throws while the fragment is not added yet, and check throws while its dialog is
        // not showing. eventually retries both until time runs out.
        @Suppress("UNCHECKED_CAST")
        (manager.findFragmentByTag(tag) as T?)!!.also { check(it.dialog?.isShowing == true) }
    }

    /** The "me" tab of MainActivity, opened from its tab bar. */
    fun meTab(main: MainActivity): UserFragment {
        tap(main, R.id.ll_user)
        return AppRunner.eventually {
            // single() throws while no UserFragment, or more than one, is attached, so the wait
            // also covers the tab switch.
            main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single().also { check(it.view?.isShown == true) }
        }
    }

    /** Taps a view of a shown dialog fragment. */
    fun tapIn(dialog: DialogFragment, id: Int) {
        dialog.requireDialog().findViewById<View>(id).performClick()
        AppRunner.idle()
    }

    /** The SMS code the server last sent to [phone] for [type] (read from its log, as the phone would show it). */
    fun smsCode(server: OperateServer, phone: String, type: String): String = AppRunner.eventually {
        // Log lines read "SMS code <code> to <phone> for <type>". last picks the newest, so an
        // older code for the same phone and type is ignored. For example, "SMS code 123456 to P
        // for T" gives "123456".
        server.logFile.readLines().last { it.startsWith("SMS code ") && it.endsWith(" to $phone for $type") }
            .removePrefix("SMS code ").substringBefore(' ')
    }

    /**
     * Solves the slider captcha of the AuthDialog shown on [activity] as a user would: looks at the
     * picture (drawn), finds the dark gap and drags the slider until the piece sits on it.
     */
    fun solveCaptcha(activity: FragmentActivity) {
        val dialog = dialog<AuthDialog>(activity, "AuthDialog")
        val picture = dialog.requireDialog().findViewById<ImageAuthView>(R.id.iv_auth_view)
        // The view has no size until it is laid out, and createBitmap refuses a zero width or
        // height.
        AppRunner.eventually { check(picture.width > 0 && picture.height > 0) }
        val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        picture.draw(Canvas(bitmap))
        // The gap darkens the picture in the middle row; the row at the top shows the picture as it is.
        val middle = picture.height / 2
        // The sum of the three channels: 0 for black up to 765 for white.
        fun light(x: Int, y: Int) = bitmap.getPixel(x, y).let { Color.red(it) + Color.green(it) + Color.blue(it) }
        // A column counts as gap when its middle pixel is more than 30 darker than its top pixel.
        val dark = (0 until picture.width).map { light(it, middle) + 30 < light(it, 1) }
        val gapLeft = dark.indexOf(true)
        check(gapLeft >= 0) { "no gap seen on the picture" }
        // Counts the unbroken run of dark columns that starts at gapLeft.
        val gapWidth = dark.drop(gapLeft).takeWhile { it }.size
        // The piece (as wide as the gap) travels the picture's width less its own over the slider.
        val progress = Math.round(gapLeft * 100f / (picture.width - gapWidth))
        drag(dialog.requireDialog().findViewById(R.id.seek_bar), progress)
    }

    /** Drags the seek bar's thumb from its start to [progress] (of its max) and lets go. */
    fun drag(seekBar: SeekBar, progress: Int) {
        // The thumb moves only inside the padding, so progress maps onto this width.
        val available = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
        val startX = seekBar.paddingLeft.toFloat()
        // For example, width 200, padding 10 on each side, progress 54 of max 100: 180 × 0.54 =
        // 97.2, rounded to 97, so endX is 107.
        val endX = seekBar.paddingLeft + Math.round(available * progress / seekBar.max.toFloat()).toFloat()
        val y = seekBar.height / 2f
        // All events of one gesture share the same down time.
        val down = SystemClock.uptimeMillis()
        // The halfway move makes the seek bar see a drag between down and up rather than a jump.
        listOf(MotionEvent.ACTION_DOWN to startX, MotionEvent.ACTION_MOVE to (startX + endX) / 2,
            MotionEvent.ACTION_MOVE to endX, MotionEvent.ACTION_UP to endX).forEach { (action, x) ->
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            seekBar.dispatchTouchEvent(event)
            // Events from obtain go back to the pool once they are dispatched.
            event.recycle()
        }
        AppRunner.idle()
    }

    /** The authorization request the app handed the WeChat SDK (the start of WeChat it recorded). */
    fun wechatRequest(): SendAuth.Req {
        // This takes the intent off Robolectric's queue of started activities, so a later
        // waitForNext will not see it.
        val intent = shadowOf(AppRunner.app).nextStartedActivity
        check(intent?.component?.packageName == WECHAT) { "WeChat was not asked: $intent" }
        return SendAuth.Req(intent.extras!!)
    }

    /**
     * WeChat's answer to [request] when its user grants it: the intent WeChat starts the app's
     * WXEntryActivity with, carrying the code the server gave for that WeChat user.
     */
    private fun wechatAnswer(request: SendAuth.Req, code: String): Intent {
        val resp = SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            this.code = code
            // State and transaction are echoed from the request, as WeChat returns them.
            state = request.state
            transaction = request.transaction
        }
        val extras = Bundle().also { resp.toBundle(it) }
        // WeChat's message envelope, checksummed by the SDK's own channel code (both ends share it).
        val version = 0x26060001
        return Intent(AppRunner.app, WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", WECHAT)
            .putExtra("_mmessage_content", "")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("", version, WECHAT))
    }

    /** WeChat's part: its user [uuid] grants the request the app made; the app's WXEntryActivity gets the answer. */
    fun wechatGrants(server: OperateServer, uuid: String, name: String) {
        val request = wechatRequest()
        // Any scope but the one for user info fails here, before an answer is built.
        check(request.scope == "snsapi_userinfo") { "scope ${request.scope}" }
        AppRunner.start<WXEntryActivity>(wechatAnswer(request, server.wechatAuthorize(uuid, name, "")))
    }

    /** The account of [phone], logged in with [password] through the API, binds the WeChat user [uuid] (named 微信用户uuid). */
    fun bindWechat(server: OperateServer, phone: String, password: String, uuid: String) {
        server.wechatAuthorize(uuid, "微信用户$uuid")
        val service = RequestClientKt.instance!!.service
        // The login body is RSA-encrypted with the server's public key, so that key is fetched
        // first.
        val key = service.getPublicKey().blockingFirst().data!!.publicKey!!
        val login = Gson().toJson(mapOf("mobile" to phone, "password" to password))
        val token = service.login(RSAUtils.encryptByPublic(login, key)).blockingFirst().data!!.token!!
        // Each `!!` here fails the test at once on a missing field, rather than later on the
        // screens.
        check(service.wxBinding(token, BindingRequest("WECHAT_OPEN", uuid)).blockingFirst().success!!)
    }

    /**
     * The package the authorization request must target, and the one the answer claims to come
     * from.
     */
    private const val WECHAT = "com.tencent.mm"
}
