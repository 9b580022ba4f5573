package com.pelribex.operateplatform2.page.register

import android.widget.EditText
import com.pelribex.operateplatform2.AccountScreens
import com.pelribex.operateplatform2.AccountScreens.awaitToast
import com.pelribex.operateplatform2.AccountScreens.tap
import com.pelribex.operateplatform2.AccountScreens.type
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.LoginScreen
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.page.verifycode.VerifyCodeActivity
import com.pelribex.server.OperateServer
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

/** Registering from the login screen: phone and captcha, SMS code, then the account's details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterTest {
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

    /** From the login screen to the code screen for [phone], the code sent. */
    private fun codeScreen(phone: String, checkEmptyPhone: Boolean = false): VerifyCodeActivity {
        val login = AppRunner.launch()
        tap(login, R.id.tv_register)
        val register = AppRunner.waitForNext() as RegisterActivity
        if (checkEmptyPhone) {
            // No number: a message, and no captcha.
            tap(register, R.id.btn)
            awaitToast("请输入正确手机号")
            assertNull(register.supportFragmentManager.findFragmentByTag("AuthDialog"))
        }
        type(register, R.id.et_phone_num, phone)
        tap(register, R.id.btn)
        AccountScreens.solveCaptcha(register)
        return AppRunner.waitForNext() as VerifyCodeActivity
    }

    @Test
    fun registerThenLogInWithTheNewAccount() {
        val verify = codeScreen("13700000001")
        type(verify, R.id.verificationCodeView, AccountScreens.smsCode(server, "13700000001", "SINGN_UP"))
        AppRunner.eventually { assertTrue(verify.isFinishing) }
        AppRunner.finished(verify)
        val info = AppRunner.waitForNext() as RegisterInfoActivity
        type(info, R.id.et_real_name, "新店长")
        type(info, R.id.et_password, "abc123")
        type(info, R.id.et_enterprise_name, "新开餐饮")
        tap(info, R.id.btn)
        val login = AppRunner.waitForNext() as LoginActivity
        assertEquals("13700000001", login.findViewById<EditText>(R.id.et_phone_num).text.toString())
        assertTrue(LoginScreen(login).passwordLogin("13700000001", "abc123") is MainActivity)
    }

    @Test
    fun registeredPhoneAndWrongCodeGoNoFurther() {
        // A phone already registered: the code screen says so and stays.
        val taken = codeScreen("13800000000", checkEmptyPhone = true)
        type(taken, R.id.verificationCodeView, AccountScreens.smsCode(server, "13800000000", "SINGN_UP"))
        awaitToast("用户已存在")
        AppRunner.idle(300)
        assertFalse(taken.isFinishing)
        // Back on the number screen and turned, it does not open the code screen again.
        taken.finish()
        AppRunner.recreate(AppRunner.finished(taken))
        AppRunner.idle(300)
        assertNull(shadowOf(AppRunner.app).nextStartedActivity)
        AppRunner.closeAll()

        // A wrong code: the server refuses it, the field is emptied for another try.
        var verify = codeScreen("13700000002")
        val code = AccountScreens.smsCode(server, "13700000002", "SINGN_UP")
        type(verify, R.id.verificationCodeView, if (code == "000000") "111111" else "000000")
        awaitToast("验证码错误或已过期")
        AppRunner.eventually { assertEquals("", verify.findViewById<EditText>(R.id.verificationCodeView).text.toString()) }
        assertFalse(verify.isFinishing)
        // Turned, the screen sends the refused code no second time.
        fun validations() = server.logFile.readLines().count { "/code/sms/validate " in it }
        assertEquals(1, validations())
        verify = AppRunner.recreate(verify) as VerifyCodeActivity
        AppRunner.idle(300)
        assertEquals(1, validations())

        // The details screen wants every field and a password of 3 to 30 characters.
        type(verify, R.id.verificationCodeView, code)
        AppRunner.eventually { assertTrue(verify.isFinishing) }
        AppRunner.finished(verify)
        val info = AppRunner.waitForNext() as RegisterInfoActivity
        type(info, R.id.et_real_name, "新店长")
        type(info, R.id.et_enterprise_name, "新开餐饮")
        tap(info, R.id.btn)
        awaitToast("请完善信息！")
        type(info, R.id.et_password, "ab")
        tap(info, R.id.btn)
        awaitToast(info.getString(R.string.enter_correct_password))
        AppRunner.idle(300)
        assertNull(shadowOf(AppRunner.app).nextStartedActivity)
    }
}
