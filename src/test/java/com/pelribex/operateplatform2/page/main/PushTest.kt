/*
 * Tests JPush handling. The alias is set to the phone after login and deleted on logout, which is
 * checked through JPushInterface's log lines. Notification taps are played as
 * ACTION_NOTIFICATION_OPENED broadcasts. A tap restarts the app through SplashActivity; with a
 * messageId extra the app then opens that message in WebviewActivity, whether the user was already
 * logged in or logs in afterwards, and without one only MainActivity appears.
 */
package com.pelribex.operateplatform2.page.main

import android.content.Intent
import androidx.fragment.app.DialogFragment
import cn.jpush.android.api.JPushInterface
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.LoginScreen
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.page.splash.SplashActivity
import com.pelribex.operateplatform2.page.webview.WebviewActivity
import com.pelribex.server.OperateServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** JPush: the alias the push service holds for the user, and the notification the user taps. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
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

    /**
     * Push calls are checked through the messages logged under the tag JPushInterface.
     */
    private fun pushLog() = ShadowLog.getLogsForTag("JPushInterface").map { it.msg }

    /** The push service's part: the user taps a notification sent with these extras. */
    private fun tapNotification(extras: String) {
        // Sent to the app's own package with a message id and the extras JSON.
        AppRunner.app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
            .setPackage(AppRunner.app.packageName)
            .putExtra(JPushInterface.EXTRA_MSG_ID, "20001")
            .putExtra(JPushInterface.EXTRA_EXTRA, extras))
        AppRunner.idle()
    }

    private fun assertMessageOpened(id: String) {
        // Checks the started intent rather than a screen: WebviewActivity with msgId and source
        // messageList.
        val message = nextIntent()
        assertEquals(WebviewActivity::class.java.name, message.component!!.className)
        assertEquals(id, message.getStringExtra("msgId"))
        assertEquals("messageList", message.getStringExtra("source"))
    }

    @Test
    fun aliasIsThePhoneAfterLoginAndIsDeletedOnLogout() {
        val main = LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456") as MainActivity
        // Login's latest push call sets the alias to the phone, with sequence 1.
        assertEquals("setAlias sequence=1 alias=13800000000", pushLog().last())

        tap(main.mBinding.llUser)
        tap(main.userFragment.mBinding.btnLogout)
        // Logout first asks in the user page's loginOutDialog.
        val confirm = main.userFragment.childFragmentManager.findFragmentByTag("loginOutDialog") as DialogFragment
        tap(confirm.requireView().findViewById(R.id.btn_confirm))
        assertTrue(AppRunner.waitForNext() is LoginActivity)
        // Logout deletes the same alias, again with sequence 1.
        assertTrue(pushLog().contains("deleteAlias sequence=1 alias=13800000000"))
    }

    @Test
    fun aTappedNotificationOpensItsMessage() {
        LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456")
        tapNotification("""{"messageId":"msg-42"}""")
        assertTrue(AppRunner.waitForNext() is SplashActivity)
        // Waits up to 3000 ms for the splash to hand over to MainActivity.
        assertTrue(AppRunner.waitForNext(3000) is MainActivity)
        assertMessageOpened("msg-42")
    }

    @Test
    fun aNotificationTappedLoggedOutOpensAfterLoginAndOneWithoutIdOnlyTheApp() {
        // No one is logged in yet, so the splash leads to the login screen and the message opens
        // only after login.
        tapNotification("""{"messageId":"msg-7"}""")
        assertTrue(AppRunner.waitForNext() is SplashActivity)
        LoginScreen(AppRunner.waitForNext(3000)).passwordLogin("13800000000", "123456")
        assertMessageOpened("msg-7")

        // Extras with no messageId.
        tapNotification("""{"title":"日报"}""")
        AppRunner.waitForNext()
        assertTrue(AppRunner.waitForNext(3000) is MainActivity)
        AppRunner.idle(500)
        // After 500 ms of idling no further screen has started, so only the app was opened.
        assertEquals(null, shadowOf(AppRunner.app).nextStartedActivity)
    }
}
