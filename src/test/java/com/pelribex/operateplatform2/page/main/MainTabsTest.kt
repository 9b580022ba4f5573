package com.pelribex.operateplatform2.page.main

import android.view.View
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.AppRunner.eventually
import com.pelribex.operateplatform2.LoginScreen
import com.pelribex.operateplatform2.page.edi.ApplyFragment
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.main.news.ReportFragment
import com.pelribex.operateplatform2.page.main.news.SlMsgFragment
import com.pelribex.operateplatform2.page.main.workbench.WorkBenchFragment
import com.pelribex.server.OperateServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity's six tabs, each an H5 page whose part the test plays through the page's bridge. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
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
    fun sixTabsShowTheirPagesAndTheBarsBizDataReachesThem() {
        val main = LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456") as MainActivity
        val b = main.mBinding
        val token = LoginSession.token!!
        // group 1001's bar: report and workbench
        val report = main.page<ReportFragment>()
        val workbench = main.page<WorkBenchFragment>()
        eventually { assertTrue(workbench.mBinding.webview.lastUrl!!.contains("?token=$token")) }
        assertEquals(View.VISIBLE, b.llReport.visibility)
        assertEquals(View.VISIBLE, b.llWorkbench.visibility)

        val tabs = listOf(b.llManageBus, b.llReport, b.llWorkbench, b.llMessage, b.llApply, b.llUser)
        val icons = listOf(b.ivManageBus, b.ivReport, b.ivWorkbench, b.ivMessage, b.ivApply, b.ivUser)
        tabs.forEachIndexed { i, tab ->
            tap(tab)
            assertEquals(i, b.mainViewpager.currentItem)
            assertEquals(listOf(i), icons.indices.filter { icons[it].isSelected })
        }

        assertEquals("http://portal.example/?version=2.0.4", main.webFragment.mBinding.webview.lastUrl)
        assertEquals("演示餐饮集团", main.webFragment.mBinding.tvGroup.text.toString())
        assertEquals("https://report.example/", report.mBinding.webview.lastUrl)
        assertEquals("http://workbench.example/home/workbench?token=$token&version=2.0.4", workbench.mBinding.webview.lastUrl)
        assertEquals("http://msg.example/slInfo?token=$token&source=0", main.page<SlMsgFragment>().mBinding.webview.lastUrl)
        assertEquals("https://market.example/app_market/default_appmarket?token=$token",
            main.page<ApplyFragment>().mBinding.webview.lastUrl)
        assertTrue(AppRunner.visibleTexts(main).containsAll(listOf("演示管理员", "138 0000 0000", "演示餐饮集团")))

        // the report and workbench pages ask for their data: the bar's bizData is sent
        for (page in listOf(report.mModel::getUserDataByMobile to report.mBinding.webview,
                workbench.mModel::getUserDataByMobile to workbench.mBinding.webview)) {
            page.first()
            val script = eventually { page.second.lastScript!! }
            assertTrue(script, script.startsWith("javascript:sendData({"))
            assertTrue(script, script.contains("\"defGroupId\":\"1001\"") && script.contains("\"token\":\"$token\""))
        }
    }
}
