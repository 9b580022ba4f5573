/*
 * Tests the two ways a session ends: an explicit logout confirmed in the "me" tab, and sessions
 * expired on the server that the app meets on its next checked request. Both paths finish in
 * backAtLogin.
 */
package com.pelribex.operateplatform2.page.user

import android.view.View
import android.widget.TextView
import com.pelribex.operateplatform2.AccountScreens
import com.pelribex.operateplatform2.AccountScreens.tap
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.LoginScreen
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.http.normal.RequestClientKt
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.page.setting.AccountSecurityActivity
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.widget.ConfirmCancelDialog
import com.pelribex.operateplatform2.widget.ConfirmCancelNewDialog
import com.pelribex.operateplatform2.widget.ConfirmDialog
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

/** The ways a session ends: logging out from the "me" tab, and the server letting it expire. */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {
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

    /** The login screen the app went back to; the session it kept is gone. */
    private fun backAtLogin() {
        // backAtLogin checks that the first activity started is the login screen and that any
        // further starts are also LoginActivity. It then checks that the session is cleared from
        // MMKV and memory, and that a relaunch still lands on login.
        assertTrue(AppRunner.waitForNext() is LoginActivity)
        while (true) {
            val more = shadowOf(AppRunner.app).nextStartedActivity ?: break
            assertEquals(LoginActivity::class.java.name, more.component?.className)
        }
        assertEquals("", MMKV.defaultMMKV().decodeString(MMkvConstant.BEAN_LOGIN_RESPONSE))
        assertEquals("", MMKV.defaultMMKV().decodeString(MMkvConstant.DEF_GROUP))
        assertNull(LoginSession.loginResponse)
        AppRunner.closeAll()
        assertTrue(AppRunner.launch() is LoginActivity)
    }

    @Test
    fun logOutFromTheMeTab() {
        val main = LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456") as MainActivity
        val me = AccountScreens.meTab(main)
        // The user's name confirms the session is live before logging out.
        assertEquals("演示管理员", me.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
        me.requireView().findViewById<View>(R.id.btn_logout).performClick()
        AppRunner.idle()
        // Here the dialog sits in the "me" fragment's child fragment manager, not the activity's.
        AccountScreens.tapIn(AccountScreens.dialog<ConfirmCancelDialog>(me.childFragmentManager, "loginOutDialog"), R.id.btn_confirm)
        backAtLogin()
        // The server ended the session: its token is refused.
        assertEquals("1403", RequestClientKt.instance!!.service.queryTabBar().blockingFirst().code)
    }

    @Test
    fun expiredSessionSendsBackToLogin() {
        val main = LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456") as MainActivity
        // Only the server forgets the sessions; the app still holds its token until a request is
        // refused.
        server.expireSessions()
        // The next request that checks its session (here the account screen's) meets 1403.
        AccountScreens.meTab(main).requireView().findViewById<View>(R.id.cl_account).performClick()
        val security = AppRunner.waitForNext() as AccountSecurityActivity
        tap(security, R.id.iv_account_cancellation)
        // The left button cancels the account, and that request meets code 1403.
        AccountScreens.tapIn(AccountScreens.dialog<ConfirmCancelNewDialog>(security, "loginOutDialog"), R.id.btn_cancel)
        val expired = AccountScreens.dialog<ConfirmDialog>(security, "ConfirmDialog")
        assertEquals(security.getString(R.string.login_expired),
            expired.requireDialog().findViewById<TextView>(R.id.tv_tip).text.toString())
        // Confirming the login_expired dialog sends the app back to login.
        AccountScreens.tapIn(expired, R.id.btn_confirm)
        backAtLogin()
    }
}
