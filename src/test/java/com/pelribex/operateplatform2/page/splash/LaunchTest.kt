/*
 * Checks where a launch leads. With no saved session it reaches the login screen with 密码登录. After
 * a password login and closeAll, a relaunch goes straight to MainActivity showing all six tab
 * labels.
 */
package com.pelribex.operateplatform2.page.splash

import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.LoginScreen
import com.pelribex.operateplatform2.page.login.password.LoginActivity
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.server.OperateServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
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
    fun withoutSessionTheLoginScreenShows() {
        val shown = AppRunner.launch()
        assertTrue(shown is LoginActivity)
        assertTrue(AppRunner.visibleTexts(shown).contains("密码登录"))
    }

    @Test
    fun withSavedSessionMainShowsWithItsTabs() {
        // closeAll ends the activities but keeps the saved session, which is what the second
        // launch finds.
        LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456")
        AppRunner.closeAll()

        val shown = AppRunner.launch()
        assertTrue(shown is MainActivity)
        assertTrue(AppRunner.visibleTexts(shown).containsAll(listOf("首页", "报表", "工作台", "消息", "应用", "我的")))
    }
}
