/*
 * Tests the account and security screen against a per-test OperateServer. accountScreen logs in by
 * password and clicks cl_account in the "me" tab to reach AccountSecurityActivity. WeChat binding
 * is prepared or answered through AccountScreens helpers that talk to the server. Each outcome is
 * checked twice: on screen in tv_wx_name, and on the server through boundWechat.
 */
package com.pelribex.operateplatform2.page.setting

import android.view.View
import android.widget.TextView
import com.pelribex.operateplatform2.AccountScreens
import com.pelribex.operateplatform2.AccountScreens.awaitToast
import com.pelribex.operateplatform2.AccountScreens.tap
import com.pelribex.operateplatform2.AccountScreens.type
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.LoginScreen
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.bean.GetAuthUserInfoRequest
import com.pelribex.operateplatform2.http.normal.RequestClientKt
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.widget.ConfirmCancelNewDialog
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

/** Account and security, from the "me" tab: WeChat bound and unbound, the account cancelled. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {
    private lateinit var server: OperateServer

    @Before
    fun setUp() {
        server = AppRunner.startServer()
        AppRunner.grantPermissions()
        LoginSession.destroy() // a new process holds no session
    }

    @After
    fun tearDown() {
        AppRunner.closeAll()
        server.stop()
    }

    /** Logged in as [phone], the user opens account and security from the "me" tab. */
    private fun accountScreen(phone: String): AccountSecurityActivity {
        val main = LoginScreen(AppRunner.launch()).passwordLogin(phone, "123456") as MainActivity
        AppRunner.destroyFinished()
        AccountScreens.meTab(main).requireView().findViewById<View>(R.id.cl_account).performClick()
        return AppRunner.waitForNext() as AccountSecurityActivity
    }

    private fun wechatName(screen: AccountSecurityActivity) = screen.findViewById<TextView>(R.id.tv_wx_name).text.toString()

    /** The WeChat user the server has bound to the account logged in. */
    private fun boundWechat(): String? = RequestClientKt.instance!!.service
        .getAuthUserInfo(MMKV.defaultMMKV().decodeString(MMkvConstant.TOKEN)!!, GetAuthUserInfoRequest("WECHAT_OPEN"))
        .blockingFirst().data?.uuid

    @Test
    fun bindWechat() {
        val screen = accountScreen("13800000000")
        // An unbound account shows an empty name; tapping that name starts the WeChat grant, which
        // wechatGrants then answers.
        assertEquals("", wechatName(screen))
        tap(screen, R.id.tv_wx_name)
        AccountScreens.wechatGrants(server, "wx-1", "微信用户wx-1")
        AppRunner.eventually { assertEquals("微信用户wx-1", wechatName(screen)) }
        assertEquals("wx-1", boundWechat())
    }

    @Test
    fun unbindWechat() {
        // The binding is made on the server before the app logs in, so the screen must show it
        // when it loads.
        AccountScreens.bindWechat(server, "13800000000", "123456", "wx-1")
        val screen = accountScreen("13800000000")
        AppRunner.eventually { assertEquals("微信用户wx-1", wechatName(screen)) }
        tap(screen, R.id.tv_wx_name)
        // Confirming in loginOutDialog unbinds, and the server then reports no user.
        AccountScreens.tapIn(AccountScreens.dialog<ConfirmCancelNewDialog>(screen, "loginOutDialog"), R.id.btn_confirm)
        AppRunner.eventually { assertEquals("", wechatName(screen)) }
        assertNull(boundWechat())
    }

    @Test
    fun cancelTheAccount() {
        val screen = accountScreen("13900000000")
        tap(screen, R.id.iv_account_cancellation)
        // The dialog's left button (注销) cancels the account.
        AccountScreens.tapIn(AccountScreens.dialog<ConfirmCancelNewDialog>(screen, "loginOutDialog"), R.id.btn_cancel)
        val login = AppRunner.waitForNext() as LoginActivity
        // Cancelling empties the stored login response.
        assertEquals("", MMKV.defaultMMKV().decodeString(MMkvConstant.BEAN_LOGIN_RESPONSE))
        type(login, R.id.et_phone_num, "13900000000")
        type(login, R.id.et_password, "123456")
        // The agreement must be ticked before logging in.
        tap(login, R.id.iv_agree)
        tap(login, R.id.btn_login)
        // Logging in again is refused as unregistered, which proves the server removed the
        // account.
        awaitToast("该手机号未注册")
    }

    @Test
    fun wechatBoundToAnotherAccountIsNotTaken() {
        AccountScreens.bindWechat(server, "13900000000", "123456", "wx-2")
        val screen = accountScreen("13800000000")
        tap(screen, R.id.tv_wx_name)
        AccountScreens.wechatGrants(server, "wx-2", "微信用户wx-2")
        // wx-2 is already bound to 13900000000, so binding it to 13800000000 is refused, and
        // neither the screen nor the server shows a binding.
        awaitToast("当前微信账号已绑定")
        assertEquals("", wechatName(screen))
        assertNull(boundWechat())
    }
}
