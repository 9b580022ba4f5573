/*
 * Checks MainActivity after login. It covers switching among its six tabs, the URL each H5 page is
 * loaded with, and what each page's bridge view model does when the page calls it. Login goes
 * either through the login screen with LoginScreen.passwordLogin or, in signedIn, through apiLogin
 * followed by a direct MainActivity start. Results are read from the WebView shadows (lastUrl and
 * lastScript) and from the next intent the app started, which assertOpens checks, while dialogs
 * are found in fragment managers by tag.
 */
package com.pelribex.operateplatform2.page.main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.AppRunner.eventually
import com.pelribex.operateplatform2.LoginScreen
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.edi.ApplyFragment
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.main.news.ReportFragment
import com.pelribex.operateplatform2.page.main.news.SlMsgFragment
import com.pelribex.operateplatform2.page.main.workbench.WorkBenchFragment
import com.pelribex.operateplatform2.page.printorder.PrintOrderActivity
import com.pelribex.operateplatform2.page.search.MoreApplicationActivity
import com.pelribex.operateplatform2.page.search.SearchApplyActivity
import com.pelribex.operateplatform2.page.webview.WebviewActivity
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
    /**
     * A fresh server for each test; its data supplies group 1001, the user and the tab bar.
     */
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
        // The session token is expected inside several of the loaded URLs.
        val main = LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456") as MainActivity
        val b = main.mBinding
        val token = LoginSession.token!!
        // group 1001's bar: report and workbench
        val report = main.page<ReportFragment>()
        val workbench = main.page<WorkBenchFragment>()
        // The workbench URL is awaited because it carries the token only after the tab bar's
        // answer arrives.
        eventually { assertTrue(workbench.mBinding.webview.lastUrl!!.contains("?token=$token")) }
        assertEquals(View.VISIBLE, b.llReport.visibility)
        assertEquals(View.VISIBLE, b.llWorkbench.visibility)

        // tabs and icons are in the same order, so tapping tab i must show page i with only icon i
        // selected.
        val tabs = listOf(b.llManageBus, b.llReport, b.llWorkbench, b.llMessage, b.llApply, b.llUser)
        val icons = listOf(b.ivManageBus, b.ivReport, b.ivWorkbench, b.ivMessage, b.ivApply, b.ivUser)
        tabs.forEachIndexed { i, tab ->
            tap(tab)
            assertEquals(i, b.mainViewpager.currentItem)
            // Exactly one icon is selected: the list of selected indices equals [i].
            assertEquals(listOf(i), icons.indices.filter { icons[it].isSelected })
        }

        // The home page URL carries the app version but not the token.
        assertEquals("http://portal.example/?version=2.0.4", main.webFragment.mBinding.webview.lastUrl)
        assertEquals("演示餐饮集团", main.webFragment.mBinding.tvGroup.text.toString())
        assertEquals("https://report.example/", report.mBinding.webview.lastUrl)
        assertEquals("http://workbench.example/home/workbench?token=$token&version=2.0.4", workbench.mBinding.webview.lastUrl)
        assertEquals("http://msg.example/slInfo?token=$token&source=0", main.page<SlMsgFragment>().mBinding.webview.lastUrl)
        assertEquals("https://market.example/app_market/default_appmarket?token=$token",
            main.page<ApplyFragment>().mBinding.webview.lastUrl)
        // The user tab shows the name, the phone grouped as 138 0000 0000, and the group.
        assertTrue(AppRunner.visibleTexts(main).containsAll(listOf("演示管理员", "138 0000 0000", "演示餐饮集团")))

        // the report and workbench pages ask for their data: the bar's bizData is sent
        for (page in listOf(report.mModel::getUserDataByMobile to report.mBinding.webview,
                workbench.mModel::getUserDataByMobile to workbench.mBinding.webview)) {
            // Calls the bridge method as the page would; the answer is a javascript sendData call
            // carrying the bar's bizData.
            page.first()
            val script = eventually { page.second.lastScript!! }
            assertTrue(script, script.startsWith("javascript:sendData({"))
            // defGroupId 1001 together with the session token shows the bizData came from the bar
            // for this user.
            assertTrue(script, script.contains("\"defGroupId\":\"1001\"") && script.contains("\"token\":\"$token\""))
        }
    }

    /**
     * Makes the session through the API and starts MainActivity directly, skipping the login
     * screen.
     */
    private fun signedIn(): MainActivity {
        apiLogin("13800000000")
        return startScreen(MainActivity::class.java)
    }

    private fun assertOpens(screen: Class<*>, vararg extras: Pair<String, Any>) {
        // nextIntent waits until the app starts a screen, and each read removes that intent, so
        // one assertOpens must follow each bridge call.
        val intent = nextIntent()
        assertEquals(screen.name, intent.component!!.className)
        // Compares each extra by key, using the key as the failure message.
        extras.forEach { (key, value) -> assertEquals(key, value, intent.extras!!.get(key)) }
    }

    @Test
    fun theUnreadDotFollowsThePagesTipsAndAReadMessageRefreshesTheCount() {
        val main = LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456") as MainActivity
        val dot = main.mBinding.ivUnread
        val home = main.webFragment.mModel
        val report = main.page<ReportFragment>().mModel
        // No tips at first, so the dot is hidden.
        assertEquals(View.GONE, dot.visibility)
        // For both the home page and the report page, adding a tip shows the dot and cancelling it
        // hides the dot again.
        for ((add, cancel) in listOf(home::addTips to home::cancelTips, report::addTips to report::cancelTips)) {
            add()
            AppRunner.idle()
            assertEquals(View.VISIBLE, dot.visibility)
            cancel()
            AppRunner.idle()
            assertEquals(View.GONE, dot.visibility)
        }

        // the home page opens a message; the message page, once read, has the home page fetch the count
        home.goMsgDetail("""{"id":"msg-3"}""")
        val message = AppRunner.waitForNext() as WebviewActivity
        // The message opens in a WebviewActivity with its id and the source messageList.
        assertEquals("msg-3", message.intent.getStringExtra("msgId"))
        assertEquals("messageList", message.intent.getStringExtra("source"))
        message.mModel.fetchMsgNum("{}")
        AppRunner.idle()
        // The home page is told through loadUrl, so lastUrl rather than lastScript holds the call.
        assertEquals("javascript:getNewMsgList();", main.webFragment.mBinding.webview.lastUrl)
    }

    @Test
    fun homePageBridge() {
        val main = signedIn()
        val page = main.webFragment.mModel
        val web = main.webFragment.mBinding.webview
        page.getInfo()
        AppRunner.idle()
        // The page receives the token, the phone as terminaId, comId 1001 and orgType 1 in one
        // javascript call loaded as a URL.
        assertEquals("javascript:getUserDataByMobile({\"token\":\"${LoginSession.token}\",\"terminaId\":\"13800000000\"," +
            "\"comId\":\"1001\",\"orgType\":1});", web.lastUrl)
        // The JSON key pullToRefersh arrives as the intent extra pullToRefresh=true.
        page.openBusinessApp("""{"name":"巡店","linkUrl":"http://lxd.example/","bizData":{"shopId":"3001"},"source":"lxd","pullToRefersh":true}""")
        // bizData is passed on as a JSON string, not as an object.
        assertOpens(WebviewActivity::class.java, "url" to "http://lxd.example/", "name" to "巡店",
            "bizData" to "{\"shopId\":\"3001\"}", "source" to "lxd", "pullToRefresh" to true)
        page.pageNewMyapp()
        assertOpens(MoreApplicationActivity::class.java, "more_app_page_tag" to "new_myapp")
        // pageWorkBench switches to tab index 2, the workbench, instead of opening a screen.
        page.pageWorkBench()
        AppRunner.idle()
        assertEquals(2, main.mBinding.mainViewpager.currentItem)
        assertTrue(main.mBinding.ivWorkbench.isSelected)
    }

    @Test
    fun reportAndWorkbenchBridgesAndEveryPagesReadAllDialog() {
        val main = signedIn()
        val report = main.page<ReportFragment>()
        val workbenchPage = main.page<WorkBenchFragment>()
        val messagesPage = main.page<SlMsgFragment>()
        // the tab bar's answer has reloaded the report and workbench pages before they ask
        eventually { assertTrue(main.mModel.bottomTabBarMuta.value != null) }
        // Lets the reloads run before the dialogs are shown.
        AppRunner.idle()
        // each page asks before marking all read, and is told when the user agrees
        for ((page, showDialog, web) in listOf(Triple(report, report.mModel::showDialog, report.mBinding.webview),
                Triple(workbenchPage, workbenchPage.mModel::showDialog, workbenchPage.mBinding.webview),
                Triple(messagesPage, messagesPage.mModel::showDialog, messagesPage.mBinding.webview))) {
            // The JSON gives the tip and both button labels, which the dialog shows in tv_tip,
            // btn_confirm and btn_cancel.
            showDialog("""{"message":"全部标为已读？","confirmBtn":"全部已读","cancelBtn":"再看看"}""")
            AppRunner.idle()
            // Each page puts its dialog in its own childFragmentManager under the same tag.
            val dialog = page.childFragmentManager.findFragmentByTag("ConfirmCancelDialog") as DialogFragment
            val texts = listOf(R.id.tv_tip, R.id.btn_confirm, R.id.btn_cancel)
                .map { dialog.requireView().findViewById<TextView>(it).text.toString() }
            assertEquals(listOf("全部标为已读？", "全部已读", "再看看"), texts)
            tap(dialog.requireView().findViewById(R.id.btn_confirm))
            // Confirming tells only that page, through allreadCallback.
            assertEquals("javascript:allreadCallback();", web.lastUrl)
        }

        // Both the report and the workbench open a plain URL in WebviewActivity.
        for (page in listOf(report.mModel::goH5, workbenchPage.mModel::goH5)) {
            page("""{"url":"http://order.example/1"}""")
            assertOpens(WebviewActivity::class.java, "url" to "http://order.example/1")
        }
        // a printable order opens the print screen
        workbenchPage.mModel.goH5("""{"url":"http://order.example/print","zalrinix":true}""")
        assertOpens(PrintOrderActivity::class.java, "url" to "http://order.example/print")
        report.mModel.openBusinessApp("""{"name":"巡店","linkUrl":"http://lxd.example/"}""")
        assertOpens(WebviewActivity::class.java, "url" to "http://lxd.example/")

        val workbench = main.page<WorkBenchFragment>().mModel
        // Here bizData goes along as an extra, as it does on the home page.
        workbench.openBusinessApp("""{"name":"巡店","linkUrl":"http://lxd.example/","bizData":{"shopId":"3001"}}""")
        assertOpens(WebviewActivity::class.java, "url" to "http://lxd.example/", "bizData" to "{\"shopId\":\"3001\"}")
        // pageMyapp opens the more-apps screen with the tag myapp, while the home page's
        // pageNewMyapp uses new_myapp.
        workbench.pageMyapp()
        assertOpens(MoreApplicationActivity::class.java, "more_app_page_tag" to "myapp")
    }

    @Test
    fun messagesAndAppMarketBridges() {
        val main = signedIn()
        val messages = main.page<SlMsgFragment>()
        // The message query the page receives: phone, group, mode 2, token and an empty
        // msgUniqueId.
        messages.mModel.getMessage()
        AppRunner.idle()
        assertEquals("javascript:getMessageCallBack({\"terminalId\":\"13800000000\",\"comId\":\"1001\",\"mode\":\"2\"," +
            "\"token\":\"${LoginSession.token}\",\"msgUniqueId\":\"\"});", messages.mBinding.webview.lastUrl)
        messages.mModel.goH5("""{"url":"http://msg.example/detail/1"}""")
        assertOpens(WebviewActivity::class.java, "url" to "http://msg.example/detail/1")
        messages.mModel.openBusinessApp("""{"name":"巡店","linkUrl":"http://lxd.example/"}""")
        assertOpens(WebviewActivity::class.java, "url" to "http://lxd.example/")

        val market = main.page<ApplyFragment>()
        market.mModel.appSearch()
        // The search screen opens with state_id 1.
        assertOpens(SearchApplyActivity::class.java, "state_id" to 1)
        market.mModel.openBusinessApp("""{"name":"进销存","linkUrl":"http://erp.example/","bizData":{"shopId":"3001"}}""")
        assertOpens(WebviewActivity::class.java, "url" to "http://erp.example/", "name" to "进销存")
        market.mModel.openAppDetail("""{"name":"进销存","id":"app-9"}""")
        // The app detail is opened by id and name rather than by URL.
        assertOpens(WebviewActivity::class.java, "id" to "app-9", "name" to "进销存")
        market.mModel.openSelectEnt()
        AppRunner.idle()
        // The enterprise picker is a dialog in the activity's fragment manager, not the page's.
        val dialog = main.supportFragmentManager.findFragmentByTag("OpenReserveFragment") as DialogFragment
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rv_content)
        // The rows are retried until the second one exists; tapping it sends ent TEA to the page.
        val tea = eventually { rows.rowViews()[1] }
        tap(tea)
        assertEquals("javascript:receiveEnt({\"ent\":\"TEA\"});", market.mBinding.webview.lastUrl)
    }
}
