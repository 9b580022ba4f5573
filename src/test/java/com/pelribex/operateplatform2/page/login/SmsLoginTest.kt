/*
 * Covers SMS-code login. codeTab launches LoginActivity and switches to its code tab. The tests
 * then request a code through the AuthDialog slider captcha, read the sent code back from
 * OperateServer and log in. The second test walks the failure points in order on one screen: a
 * malformed number, a failed slide, and a wrong code. Setup and teardown start and stop the server
 * and close all activities around each test.
 */
package com.pelribex.operateplatform2.page.login

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.operateplatform2.AccountScreens
import com.pelribex.operateplatform2.AccountScreens.awaitToast
import com.pelribex.operateplatform2.AccountScreens.tap
import com.pelribex.operateplatform2.AccountScreens.type
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.page.main.MainActivity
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

/** SMS-code login on LoginActivity's second tab, the code asked for through the slider captcha. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmsLoginTest {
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

    private fun codeTab(): LoginActivity {
        val login = AppRunner.launch() as LoginActivity
        val tabs = login.findViewById<RecyclerView>(R.id.rv_head)
        // The code tab is the second item, at position 1, of the tab RecyclerView. The !! throws
        // until that view holder exists, and AppRunner.eventually is there to wait that out.
        AppRunner.eventually { tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        AppRunner.idle()
        // The code field shows only on the code tab, so its visibility proves the switch took
        // place.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.et_phone_code).visibility)
        return login
    }

    @Test
    fun codeLoginThroughTheCaptcha() {
        val login = codeTab()
        type(login, R.id.et_phone_num, "13800000000")
        tap(login, R.id.tv_get_verify_code)
        AccountScreens.solveCaptcha(login)
        // The toast confirms that the server sent the code. smsCode then reads it back under the
        // LOGIN purpose.
        awaitToast(login.getString(R.string.auth_code_success))
        type(login, R.id.et_phone_code, AccountScreens.smsCode(server, "13800000000", "LOGIN"))
        tap(login, R.id.iv_agree)
        tap(login, R.id.btn_login)
        assertTrue(AppRunner.waitForNext(15000) is MainActivity)
    }

    @Test
    fun codeChecksStopAtTheirMessage() {
        val login = codeTab()
        tap(login, R.id.iv_agree)
        // A malformed number opens no captcha.
        type(login, R.id.et_phone_num, "1380000")
        tap(login, R.id.tv_get_verify_code)
        awaitToast(login.getString(R.string.input_correct_phone))
        assertNull(login.supportFragmentManager.findFragmentByTag("AuthDialog"))
        // The slider let go away from the gap fails the captcha and sends no code.
        type(login, R.id.et_phone_num, "13800000000")
        tap(login, R.id.tv_get_verify_code)
        val captcha = AccountScreens.dialog<AuthDialog>(login, "AuthDialog")
        AccountScreens.drag(captcha.requireDialog().findViewById(R.id.seek_bar), 0)
        // A failed slide shows the error text and leaves the dialog open.
        assertEquals(View.VISIBLE, captcha.requireDialog().findViewById<View>(R.id.tv_error).visibility)
        assertTrue(captcha.dialog!!.isShowing)
        // The server's log file serves as proof here: it has no SMS code line, so no code went
        // out.
        assertFalse(server.logFile.readText().contains("SMS code"))
        // Solved, the code is sent; a wrong code is refused by the server.
        AccountScreens.solveCaptcha(login)
        awaitToast(login.getString(R.string.auth_code_success))
        val code = AccountScreens.smsCode(server, "13800000000", "LOGIN")
        // The code is always wrong: 111111 if the real code is 000000, otherwise 000000.
        type(login, R.id.et_phone_code, if (code == "000000") "111111" else "000000")
        tap(login, R.id.btn_login)
        awaitToast("验证码错误或已过期")
        AppRunner.idle(500)
        // Nothing was started after the refusal, so the login did not go through.
        assertNull(shadowOf(AppRunner.app).nextStartedActivity)
    }
}
