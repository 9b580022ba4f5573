/*
 * Walks the forgotten-password flow through real activities. The login screen's link opens
 * ForgetPasswordActivity, and a phone number with a solved captcha leads to VerifyCodeActivity.
 * The SMS code read back from the server then leads to ResetPasswordActivity, and saving returns
 * to LoginActivity. Two helpers build the path up to the code screen and up to the reset screen.
 * Every test starts from a fresh launch, with the server started in setUp and stopped, along with
 * all activities, in tearDown.
 */
package com.pelribex.operateplatform2.page.forgetpassword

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

/** Resetting a forgotten password from the login screen: phone and captcha, SMS code, new password. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResetPasswordTest {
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
        tap(login, R.id.tv_forget_password)
        val forget = AppRunner.waitForNext() as ForgetPasswordActivity
        // When asked for, the empty-phone check runs first on the same screen, before any number
        // is typed, so it needs no extra launch.
        if (checkEmptyPhone) {
            // No number: a message, and no captcha.
            tap(forget, R.id.btn)
            awaitToast(forget.getString(R.string.input_correct_phone))
            assertNull(forget.supportFragmentManager.findFragmentByTag("AuthDialog"))
        }
        type(forget, R.id.et_phone_num, phone)
        tap(forget, R.id.btn)
        // The captcha must be solved before the code request goes out and the code screen opens.
        AccountScreens.solveCaptcha(forget)
        return AppRunner.waitForNext() as VerifyCodeActivity
    }

    /** The code screen, given the right code, hands over to the reset screen. */
    private fun resetScreen(verify: VerifyCodeActivity, code: String): ResetPasswordActivity {
        // Typing the full code into the code view is what submits it; no button is tapped.
        type(verify, R.id.verificationCodeView, code)
        // The code screen finishes itself once the server accepts the code. It is then handed to
        // AppRunner.finished before the test waits for the screen it opened.
        AppRunner.eventually { assertTrue(verify.isFinishing) }
        AppRunner.finished(verify)
        return AppRunner.waitForNext() as ResetPasswordActivity
    }

    @Test
    fun resetThenLogInWithTheNewPassword() {
        val verify = codeScreen("13900000000")
        // smsCode reads back the code the server sent for this phone under the FORGET_PASSWORD
        // purpose, so the test types the real code.
        val reset = resetScreen(verify, AccountScreens.smsCode(server, "13900000000", "FORGET_PASSWORD"))
        type(reset, R.id.et_new_password, "new-pass")
        type(reset, R.id.et_ensure_password, "new-pass")
        tap(reset, R.id.btn)
        val login = AppRunner.waitForNext() as LoginActivity
        // The login screen comes back with the phone number already filled in, and the new
        // password then logs in.
        assertEquals("13900000000", login.findViewById<EditText>(R.id.et_phone_num).text.toString())
        assertTrue(LoginScreen(login).passwordLogin("13900000000", "new-pass") is MainActivity)
    }

    @Test
    fun unknownPhoneWrongCodeAndBadPasswordsGoNoFurther() {
        // A phone with no account: the code screen says so and stays.
        val unknown = codeScreen("13600000000", checkEmptyPhone = true)
        // The correct code is still refused for a phone with no account. The short idle after the
        // toast leaves time for any late finish, which must not happen.
        type(unknown, R.id.verificationCodeView, AccountScreens.smsCode(server, "13600000000", "FORGET_PASSWORD"))
        awaitToast("用户不存在")
        AppRunner.idle(300)
        assertFalse(unknown.isFinishing)
        // Closing every activity lets the next codeScreen start from a new launch.
        AppRunner.closeAll()

        // A wrong code: the server refuses it.
        val verify = codeScreen("13900000000")
        val code = AccountScreens.smsCode(server, "13900000000", "FORGET_PASSWORD")
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(verify, R.id.verificationCodeView, if (code == "000000") "111111" else "000000")
        awaitToast("验证码错误或已过期")
        assertFalse(verify.isFinishing)

        // The new password: 3 to 30 characters, typed the same twice.
        val reset = resetScreen(verify, code)
        // ab has 2 characters, one below the minimum of 3, so the format message shows.
        type(reset, R.id.et_new_password, "ab")
        type(reset, R.id.et_ensure_password, "ab")
        tap(reset, R.id.btn)
        awaitToast(reset.getString(R.string.enter_correct_password_format))
        // Both lengths are valid but the texts differ, so the mismatch message shows instead.
        type(reset, R.id.et_new_password, "new-pass")
        type(reset, R.id.et_ensure_password, "new-word")
        tap(reset, R.id.btn)
        awaitToast(reset.getString(R.string.password_inconsistent))
        AppRunner.idle(300)
        // After both refusals, no further activity has been started.
        assertNull(shadowOf(AppRunner.app).nextStartedActivity)
    }
}
