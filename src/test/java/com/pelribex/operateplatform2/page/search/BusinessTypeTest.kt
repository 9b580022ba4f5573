/*
 * Drives the business-type screens and the home page's H5 screens through AppRunner against
 * OperateServer. The app is judged by what it sends to its webviews (lastUrl, lastScript), by the
 * intents it starts and by the rows its lists show. Each test starts the server and grants
 * permissions first; teardown ends every activity, then stops the server. Tests either log in
 * through the real screens with login(), or use apiLogin and startScreen to open one screen
 * directly, skipping the launcher and splash.
 */
package com.pelribex.operateplatform2.page.search

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.AppRunner.eventually
import com.pelribex.operateplatform2.LoginScreen
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.http.normal.RequestClientKt
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.page.main.apiLogin
import com.pelribex.operateplatform2.page.main.lastScript
import com.pelribex.operateplatform2.page.main.lastUrl
import com.pelribex.operateplatform2.page.main.nextIntent
import com.pelribex.operateplatform2.page.main.page
import com.pelribex.operateplatform2.page.main.rowViews
import com.pelribex.operateplatform2.page.main.startScreen
import com.pelribex.operateplatform2.page.main.tap
import com.pelribex.operateplatform2.page.main.workbench.WorkBenchFragment
import com.pelribex.operateplatform2.page.web.BusinessSelectFragment
import com.pelribex.operateplatform2.page.webview.WebviewActivity
import com.pelribex.operateplatform2.util.ScreenUtils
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
import org.robolectric.shadows.ShadowToast

/**
 * The business type (业态) and the home page's own screens: the select dialog, SearchBusinessActivity,
 * CustomMainActivity, SearchApplyActivity and MoreApplicationActivity, each an H5 page played here.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessTypeTest {
    /**
     * Set in setUp for every test; a test may stop it early so that the app's requests fail.
     */
    private lateinit var server: OperateServer

    @Before
    fun setUp() {
        server = AppRunner.startServer()
        AppRunner.grantPermissions()
    }

    @After
    fun tearDown() {
        // Activities are ended before the server stops, so none is left running against it.
        AppRunner.closeAll()
        server.stop()
    }

    /**
     * Each row becomes its name, with " ✓" appended when img_check is visible, so one list
     * compares names and selection together, as "TEA 茶饮 ✓".
     */
    private fun RecyclerView.types(): List<String> = rowViews().map {
        val name = it.findViewById<TextView>(R.id.tv_name).text.toString()
        if (it.findViewById<View>(R.id.img_check).visibility == View.VISIBLE) "$name ✓" else name
    }

    private fun selectDialog(activity: androidx.fragment.app.FragmentActivity): RecyclerView {
        // The cast throws if another fragment holds that tag, and also when no dialog is shown and
        // the lookup gives null.
        val dialog = activity.supportFragmentManager.findFragmentByTag("OpenReserveFragment") as BusinessSelectFragment
        assertFalse("set up as every dialog: a touch outside keeps it", dialog.isCancelable)
        return dialog.requireView().findViewById(R.id.rv_content)
    }

    /**
     * Reads from the most recently shown popup, so the 更多 menu must have been opened by the tap
     * just before.
     */
    private fun popupItem(id: Int): View = shadowOf(AppRunner.app).latestPopupWindow.contentView.findViewById(id)

    /**
     * Goes through the launcher, the splash and the password screen; the cast fails if login lands
     * anywhere but MainActivity.
     */
    private fun login(): MainActivity =
        LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456") as MainActivity

    @Test
    fun theSelectDialogAndSearchBusinessChooseTheType() {
        val main = login()
        val home = main.webFragment
        home.mModel.openSelectEnt()
        AppRunner.idle()
        val list = selectDialog(main)
        // The rows come from a request on another thread, hence eventually; the check marks the
        // account's current type.
        eventually { assertEquals(listOf("CATERING 餐饮 ✓", "TEA 茶饮", "BAKERY 烘焙", "RETAIL 零售"), list.types()) }
        tap(list.rowViews()[1])
        // The choice goes back to the page as a receiveEnt script carrying the type's code, and
        // the dialog closes, as the next line checks.
        assertEquals("javascript:receiveEnt({\"ent\":\"TEA\"});", home.mBinding.webview.lastUrl)
        assertNull(main.supportFragmentManager.findFragmentByTag("OpenReserveFragment"))

        // the account's type is changed in SearchBusinessActivity, from the 更多 menu
        tap(home.mBinding.imgMore)
        tap(popupItem(R.id.tv_change))
        val search = AppRunner.waitForNext() as SearchBusinessActivity
        // The screen gets the current type through the ent_code extra.
        assertEquals("CATERING", search.intent.getStringExtra("ent_code"))
        val rows = search.mBinding.rvContent
        eventually { assertEquals(listOf("CATERING 餐饮 ✓", "TEA 茶饮", "BAKERY 烘焙", "RETAIL 零售"), rows.types()) }
        tap(rows.rowViews()[2])
        assertEquals(listOf("CATERING 餐饮", "TEA 茶饮", "BAKERY 烘焙 ✓", "RETAIL 零售"), rows.types())
        tap(search.mBinding.tvConfirm)
        eventually { assertTrue(search.isFinishing) }
        // finished() hands RESULT_OK to MainActivity, after which its currentBusinessData becomes
        // BAKERY; that change is waited for with eventually.
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        AppRunner.finished(search)
        eventually { assertEquals("BAKERY", main.currentBusinessData!!.entCode) }
    }

    @Test
    fun theHomePagesCustomSearchAndMoreScreens() {
        val main = login()
        val home = main.webFragment.mBinding
        val token = LoginSession.token

        tap(home.imgMore)
        tap(popupItem(R.id.tv_custom))
        val custom = AppRunner.waitForNext() as CustomMainActivity
        assertEquals("http://report.example/home/custom_home?token=$token", custom.mBinding.webview.lastUrl)
        // Saving and then finishing makes MainActivity run refreshLayout on the home webview;
        // leaving with pageBack runs no script, as the last test shows.
        custom.mModel.pageSave()
        AppRunner.idle()
        AppRunner.finished(custom)
        assertEquals("javascript:refreshLayout();", home.webview.lastScript)

        tap(home.imgSearch)
        val search = AppRunner.waitForNext() as SearchApplyActivity
        assertEquals("https://apps.example/app_market/search_app?id=2&token=$token", search.mBinding.webview.lastUrl)
        search.mModel.openSelectEnt()
        AppRunner.idle()
        val list = selectDialog(search)
        eventually { assertEquals(4, list.rowViews().size) }
        // Row 3 is RETAIL, sent back with receiveEnt just as on the home page.
        tap(list.rowViews()[3])
        assertEquals("javascript:receiveEnt({\"ent\":\"RETAIL\"});", search.mBinding.webview.lastUrl)
        // The bizData object arrives in the extras as its JSON text, and header as a boolean
        // printed "true"; every extra is compared through toString.
        search.mModel.openBusinessApp("""{"name":"进销存","linkUrl":"http://erp.example/stock","bizData":{"shopId":"3001"},"header":true}""")
        val app = nextIntent()
        assertEquals(WebviewActivity::class.java.name, app.component!!.className)
        assertEquals(listOf("http://erp.example/stock", "进销存", "{\"shopId\":\"3001\"}", "true"),
            listOf("url", "name", "bizData", "header").map { app.extras!!.get(it).toString() })
        search.mModel.openAppDetail("""{"name":"进销存","id":"app-9","bizData":{"shopId":"3001"}}""")
        // openAppDetail starts a screen carrying the app's id extra; only that extra is checked.
        assertEquals("app-9", nextIntent().getStringExtra("id"))
        search.mModel.pageBack()
        AppRunner.idle()
        assertTrue(search.isFinishing)
        AppRunner.finished(search)

        main.webFragment.mModel.pageMyapp()
        val more = AppRunner.waitForNext() as MoreApplicationActivity
        assertEquals("http://h5.example/home/my_app?token=$token", more.mBinding.webview.lastUrl)
        // goAppMarket, then finishing, switches MainActivity to tab 4 and runs appFavoriteList on
        // both the home and the WorkBench webviews.
        more.mModel.goAppMarket()
        AppRunner.idle()
        AppRunner.finished(more)
        // back from 我的应用 to the app market tab, both favourites lists refreshed
        assertEquals(4, main.mBinding.mainViewpager.currentItem)
        assertEquals("javascript:appFavoriteList();", home.webview.lastScript)
        assertEquals("javascript:appFavoriteList();", main.page<WorkBenchFragment>().mBinding.webview.lastScript)
    }

    @Test
    fun withNoTypeChosenAllAreListedUncheckedAndNoneCannotBeSaved() {
        // The server drops the account's type, so the list opens with no row checked.
        server.businessType("13800000000", null)
        apiLogin("13800000000")
        val search = startScreen(SearchBusinessActivity::class.java)
        val rows = search.mBinding.rvContent
        eventually { assertEquals(listOf("CATERING 餐饮", "TEA 茶饮", "BAKERY 烘焙", "RETAIL 零售"), rows.types()) }
        tap(search.mBinding.tvConfirm)
        // Confirming with no row chosen shows 业态不存在 and keeps the screen open.
        eventually { assertEquals("业态不存在", ShadowToast.getTextOfLatestToast()) }
        assertFalse(search.isFinishing)
        tap(rows.rowViews()[1])
        tap(search.mBinding.tvConfirm)
        eventually { assertTrue(search.isFinishing) }
        // Queries the server through the app's own client, blocking the test thread, to prove the
        // choice was saved.
        assertEquals("TEA", RequestClientKt.instance!!.service.queryEntByAccount().blockingFirst().data!!.entCode)
    }

    @Test
    fun confirmingBeforeTheTypesCouldBeFetchedSavesNothing() {
        apiLogin("13800000000")
        // With the server gone the type list cannot load; the half second of idling lets the
        // failed request settle before the tap.
        server.stop()
        val search = startScreen(SearchBusinessActivity::class.java)
        AppRunner.idle(500)
        tap(search.mBinding.tvConfirm)
        assertFalse(search.isFinishing)
    }

    @Test
    fun theMenuOffersChangingTheTypeOnlyWhereTheGroupHasTheSupplyChain() {
        apiLogin("13800000000")
        val main = startScreen(MainActivity::class.java)
        val more = main.webFragment.mBinding.imgMore
        AppRunner.idle(500)
        tap(more)
        // Heights are compared in pixels through dip2px, so the check holds at any screen density;
        // the menu is 120dp tall before the group change and 70dp after it.
        assertEquals(ScreenUtils.dip2px(120f), shadowOf(AppRunner.app).latestPopupWindow.height)
        shadowOf(AppRunner.app).latestPopupWindow.dismiss()

        main.mModel.startToChangeGroup("1002")
        // The menu is reopened only once the session's current group has become 1002, since its
        // height is expected to differ for that group.
        eventually { assertEquals("1002", LoginSession.getCurrentGroup()!!.orgId) }
        AppRunner.idle(500)
        tap(more)
        assertEquals(ScreenUtils.dip2px(70f), shadowOf(AppRunner.app).latestPopupWindow.height)
    }

    @Test
    fun leavingTheScreensWithoutSavingChangesNothing() {
        apiLogin("13800000000")
        val main = startScreen(MainActivity::class.java)
        val home = main.webFragment.mBinding
        AppRunner.idle(500)
        tap(home.imgMore)
        tap(popupItem(R.id.tv_custom))
        val custom = AppRunner.waitForNext() as CustomMainActivity
        // pageBack without pageSave: the home webview gets no script, so lastScript stays null.
        custom.mModel.pageBack()
        AppRunner.idle()
        assertTrue(custom.isFinishing)
        AppRunner.finished(custom)
        assertNull(home.webview.lastScript)

        main.webFragment.mModel.pageNewMyapp()
        val more = AppRunner.waitForNext() as MoreApplicationActivity
        assertEquals("http://h5.example/home/new_myapp?token=${LoginSession.token}", more.mBinding.webview.lastUrl)
        // Leaves with the back key, not through goAppMarket as in the second test.
        more.onBackPressed()
        AppRunner.finished(more)
        // back with 3: the favourites are refreshed, the tab stays
        assertEquals(0, main.mBinding.mainViewpager.currentItem)
        assertEquals("javascript:appFavoriteList();", home.webview.lastScript)
    }
}
