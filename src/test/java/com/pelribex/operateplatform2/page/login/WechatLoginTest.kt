/*
 * Drives WeChat login through the app's screens against a local OperateServer that is started
 * before each test and stopped after it. Each test begins with wechatLogin, which agrees to the
 * terms, taps WeChat and has AccountScreens.wechatGrants answer for WeChat with a given uuid. If
 * that uuid is already bound, the app goes to MainActivity; otherwise it opens WxBingdingActivity,
 * where binding finishes by password or, via MessageLoginActivity, by an SMS code read back from
 * the server. boundWechat then asks the server, with the token the app stored in MMKV, which
 * WeChat uuid the logged-in account now holds.
 */
package com.pelribex.operateplatform2.page.login

import android.widget.TextView
import com.pelribex.operateplatform2.AccountScreens
import com.pelribex.operateplatform2.AccountScreens.awaitToast
import com.pelribex.operateplatform2.AccountScreens.tap
import com.pelribex.operateplatform2.AccountScreens.type
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.bean.GetAuthUserInfoRequest
import com.pelribex.operateplatform2.http.normal.RequestClientKt
import com.pelribex.operateplatform2.page.binding.WxBingdingActivity
import com.pelribex.operateplatform2.page.login.message.MessageLoginActivity
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.widget.ConfirmCancelDialog
import com.pelribex.server.OperateServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * WeChat login from the login screen: WeChat (played here) answers WXEntryActivity with a code; a
 * WeChat account bound to no account is bound on WxBingdingActivity, by password or SMS code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WechatLoginTest {
    /**
     * Set fresh in each setUp, so accounts and bindings made by one test do not carry into the
     * next.
     */
    private lateinit var server: OperateServer

    @Before
    fun setUp() {
        // Started before anything runs, so every request the app makes during the test reaches it.
        server = AppRunner.startServer()
        AppRunner.grantPermissions()
        LoginSession.destroy() // a new process holds no session
    }

    @After
    fun tearDown() {
        // Screens are closed first and the server is stopped after them.
        AppRunner.closeAll()
        server.stop()
    }

    /** The WeChat user bound to the account now logged in (asked with the session the app keeps). */
    private fun boundWechat(): String? = RequestClientKt.instance!!.service
        .getAuthUserInfo(MMKV.defaultMMKV().decodeString(MMkvConstant.TOKEN)!!, GetAuthUserInfoRequest("WECHAT_OPEN"))
        .blockingFirst().data?.uuid

    /** On the login screen the user agrees to the terms and taps WeChat; WeChat's user [uuid] grants it. */
    private fun wechatLogin(uuid: String): LoginActivity {
        // The cast expects launch to land on the password login screen, which holds only while no
        // session is stored.
        val login = AppRunner.launch() as LoginActivity
        tap(login, R.id.iv_agree)
        tap(login, R.id.iv_wechat)
        // Answers for WeChat with uuid as the user id and a nickname built from it, e.g. "wx-new"
        // gives 微信用户wx-new; login is returned so a caller can keep using that screen.
        AccountScreens.wechatGrants(server, uuid, "微信用户$uuid")
        return login
    }

    @Test
    fun boundWechatLogsIn() {
        // The account with phone 13800000000 and password 123456 is bound to wx-owner before
        // WeChat answers, so the code leads straight to MainActivity with no binding screen.
        AccountScreens.bindWechat(server, "13800000000", "123456", "wx-owner")
        wechatLogin("wx-owner")
        // Waits up to 15000 ms because the code exchange and the login are round trips to the
        // server.
        assertTrue(AppRunner.waitForNext(15000) is MainActivity)
        assertEquals("13800000000", LoginSession.loginResponse?.principal?.mobile)
    }

    @Test
    fun unboundWechatIsBoundWithThePassword() {
        // wx-new is bound to no account, so the app opens WxBingdingActivity instead of the main
        // screen.
        wechatLogin("wx-new")
        val binding = AppRunner.waitForNext(15000) as WxBingdingActivity
        type(binding, R.id.et_phone_num, "13800000000")
        type(binding, R.id.et_password, "123456")
        tap(binding, R.id.btn)
        assertTrue(AppRunner.waitForNext(15000) is MainActivity)
        assertEquals("13800000000", LoginSession.loginResponse?.principal?.mobile)
        // Checked on the server rather than the screen: the account itself must now report wx-new.
        assertEquals("wx-new", boundWechat())
    }

    @Test
    fun unboundWechatIsBoundWithAnSmsCode() {
        wechatLogin("wx-new")
        val binding = AppRunner.waitForNext(15000) as WxBingdingActivity
        // Switches from password binding to SMS binding; finishing on the SMS screen still binds
        // wx-new, as the last assertion shows.
        tap(binding, R.id.tv_auth_code_login)
        val message = AppRunner.waitForNext() as MessageLoginActivity
        type(message, R.id.et_phone_num, "13800000000")
        tap(message, R.id.tv_get_verify_code)
        // The code is sent only after the captcha is passed; the success toast shows the server
        // accepted the request.
        AccountScreens.solveCaptcha(message)
        awaitToast(message.getString(R.string.auth_code_success))
        // The code is read from the server's record for this phone and the LOGIN purpose, so no
        // fixed code is assumed.
        type(message, R.id.et_phone_code, AccountScreens.smsCode(server, "13800000000", "LOGIN"))
        tap(message, R.id.btn)
        assertTrue(AppRunner.waitForNext(15000) is MainActivity)
        assertEquals("13800000000", LoginSession.loginResponse?.principal?.mobile)
        assertEquals("wx-new", boundWechat())
    }

    @Test
    fun accountWithAnotherWechatIsAskedBeforeRebinding() {
        // The account already holds wx-old, so binding wx-new must first be confirmed in a
        // ConfirmCancelDialog.
        AccountScreens.bindWechat(server, "13800000000", "123456", "wx-old")
        wechatLogin("wx-new")
        val binding = AppRunner.waitForNext(15000) as WxBingdingActivity
        type(binding, R.id.et_phone_num, "13800000000")
        type(binding, R.id.et_password, "123456")
        tap(binding, R.id.btn)
        val ask = AccountScreens.dialog<ConfirmCancelDialog>(binding, "ConfirmCancelDialog")
        assertEquals(binding.getString(R.string.error_account_already_blinding),
            ask.requireDialog().findViewById<TextView>(R.id.tv_tip).text.toString())
        // Confirming replaces wx-old: the account ends up bound to wx-new.
        AccountScreens.tapIn(ask, R.id.btn_confirm)
        assertTrue(AppRunner.waitForNext(15000) is MainActivity)
        assertEquals("wx-new", boundWechat())
    }

    @Test
    fun bindingChecksStopAtTheirMessage() {
        wechatLogin("wx-new")
        val binding = AppRunner.waitForNext(15000) as WxBingdingActivity
        // Empty phone number.
        type(binding, R.id.et_password, "123456")
        tap(binding, R.id.btn)
        awaitToast(binding.getString(R.string.input_correct_phone))
        // Wrong password: the server's answer.
        type(binding, R.id.et_phone_num, "13800000000")
        type(binding, R.id.et_password, "654321")
        tap(binding, R.id.btn)
        awaitToast("密码错误")
        // Gives any screen start caused by the refusal time to happen before the check below.
        AppRunner.idle(300)
        // No screen was started after either refusal, so the user stays on the binding screen.
        assertNull(shadowOf(AppRunner.app).nextStartedActivity)

        // By SMS code: no code asked for a malformed number, a wrong code refused.
        tap(binding, R.id.tv_auth_code_login)
        val message = AppRunner.waitForNext() as MessageLoginActivity
        // 1390000 has only seven digits, so no code is requested and no captcha dialog (tag
        // AuthDialog) is opened.
        type(message, R.id.et_phone_num, "1390000")
        tap(message, R.id.tv_get_verify_code)
        awaitToast(message.getString(R.string.input_correct_phone))
        assertNull(message.supportFragmentManager.findFragmentByTag("AuthDialog"))
        // A full eleven-digit number, so the captcha appears and the server issues a real code.
        type(message, R.id.et_phone_num, "13900000000")
        tap(message, R.id.tv_get_verify_code)
        AccountScreens.solveCaptcha(message)
        val code = AccountScreens.smsCode(server, "13900000000", "LOGIN")
        // Types a code that is sure to differ from the one issued: 111111 when the real code is
        // 000000, otherwise 000000.
        type(message, R.id.et_phone_code, if (code == "000000") "111111" else "000000")
        tap(message, R.id.btn)
        awaitToast("验证码错误或已过期")
        AppRunner.idle(300)
        assertNull(shadowOf(AppRunner.app).nextStartedActivity)
        // The SMS screen stays open after the refusal, so the user can try again.
        assertFalse(message.isFinishing)
    }
}
