/*
 * Covers password login from the launched LoginActivity against OperateServer. The first test
 * shows the remember-password choice carrying into a later login. The second shows each local
 * check, and then the server's refusal, stopping at its own message. Each test starts the server
 * and grants permissions first, then closes every activity and stops the server afterwards.
 */
package com.pelribex.operateplatform2.page.login

import android.widget.EditText
import com.pelribex.operateplatform2.AccountScreens
import com.pelribex.operateplatform2.AccountScreens.awaitToast
import com.pelribex.operateplatform2.AccountScreens.tap
import com.pelribex.operateplatform2.AccountScreens.type
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.widget.SureCancelDialog
import com.pelribex.server.OperateServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Password login on LoginActivity, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginTest {
    private lateinit var server: OperateServer

    @Before
    fun setUp() {
        server = AppRunner.startServer()
        AppRunner.grantPermissions()
    }

    @After
    fun tearDown() {
        AppRunner.closeAll()
        server.stop()
    }

    @Test
    fun rememberedPasswordIsOfferedOnTheNextLogin() {
        val login = AppRunner.launch() as LoginActivity
        type(login, R.id.et_phone_num, "13900000000")
        type(login, R.id.et_password, "123456")
        // Tapping ll_forget once turns remembering on. The FORGETPASSWORD flag read from MMKV
        // after the login confirms it.
        tap(login, R.id.ll_forget)
        tap(login, R.id.iv_agree)
        tap(login, R.id.btn_login)
        val main = AppRunner.waitForNext(15000)
        assertTrue(main is MainActivity)
        assertTrue(MMKV.defaultMMKV().decodeBool(MMkvConstant.FORGETPASSWORD))

        // Next login (after the session has ended): the number typed again brings the saved password.
        MMKV.defaultMMKV().encode(MMkvConstant.OVERTIME, 0L)
        // With every activity closed, the next launch goes through the launcher again.
        AppRunner.closeAll()
        val next = AppRunner.launch() as LoginActivity
        val password = next.findViewById<EditText>(R.id.et_password)
        // iv_del empties the password field, so any value seen later can only be the saved one.
        tap(next, R.id.iv_del)
        assertEquals("", password.text.toString())
        type(next, R.id.et_phone_num, "13900000000")
        // Typing the remembered number raises a SureCancelDialog tagged sureCancelDialog.
        // Confirming it fills in the saved password, 123456.
        val prompt = AccountScreens.dialog<SureCancelDialog>(next, "sureCancelDialog")
        AccountScreens.tapIn(prompt, R.id.btn_confirm)
        assertEquals("123456", password.text.toString())
        // The tap here expects the new screen to start with the terms unselected; LoginScreen
        // instead checks isSelected before tapping.
        tap(next, R.id.iv_agree)
        tap(next, R.id.btn_login)
        assertTrue(AppRunner.waitForNext(15000) is MainActivity)
    }

    @Test
    fun loginChecksStopAtTheirMessage() {
        val login = AppRunner.launch() as LoginActivity
        // Terms not agreed to.
        type(login, R.id.et_phone_num, "13800000000")
        type(login, R.id.et_password, "123456")
        tap(login, R.id.btn_login)
        // Each check shows its toast and sends nothing. The fields are therefore corrected one at
        // a time to reach the next check: terms, then phone, then password, then the server.
        awaitToast(login.getString(R.string.please_agree_privacy_agreement))
        tap(login, R.id.iv_agree)
        // Empty phone number.
        type(login, R.id.et_phone_num, "")
        tap(login, R.id.btn_login)
        awaitToast(login.getString(R.string.input_correct_phone))
        // Empty password.
        type(login, R.id.et_phone_num, "13800000000")
        type(login, R.id.et_password, "")
        tap(login, R.id.btn_login)
        awaitToast(login.getString(R.string.enter_correct_password))
        // Wrong password: the server's answer.
        type(login, R.id.et_password, "654321")
        tap(login, R.id.btn_login)
        // 654321 passes every local check, so the refusal comes from the server.
        awaitToast("密码错误")
        AppRunner.idle(500)
        // After a further idle, no activity has been started and the login screen is still open.
        assertNull(shadowOf(AppRunner.app).nextStartedActivity)
        assertTrue(!login.isFinishing)
    }
}
