/*
 * Runs SwitchMechanismActivity under Robolectric against a fresh OperateServer per test, logging
 * in as either a group user (13800000000) or a brand manager (13900000000), then checks the
 * organisation tree, its search, and what a choice returns. The rows helper reads each shown row's
 * name, so one call checks both the tree list and the search list. A choice is read back from the
 * activity's result intent, MMKV's ORG_TYPE and LoginSession. The first test follows the choice
 * back into MainActivity's pages and URLs. Tests that only check the tree start it with
 * startScreen after apiLogin instead of going through the UI.
 */
package com.pelribex.operateplatform2.page.mechanism

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.operateplatform2.AppRunner
import com.pelribex.operateplatform2.AppRunner.eventually
import com.pelribex.operateplatform2.LoginScreen
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.bean.http.ChangeRequest
import com.pelribex.operateplatform2.http.normal.RequestClientKt
import com.pelribex.operateplatform2.page.edi.ApplyFragment
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.main.MainActivity
import com.pelribex.operateplatform2.page.main.apiLogin
import com.pelribex.operateplatform2.page.main.lastUrl
import com.pelribex.operateplatform2.page.main.page
import com.pelribex.operateplatform2.page.main.rowViews
import com.pelribex.operateplatform2.page.main.startScreen
import com.pelribex.operateplatform2.page.main.tap
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.server.OperateServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Switching organisation: SwitchMechanismActivity's tree and search, then login/org/change. */
@RunWith(RobolectricTestRunner::class)
class SwitchMechanismTest {
    /**
     * Created in setUp and stopped in tearDown, so no test shares a server instance with another.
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

    /**
     * Tries tv_item_tree_name, then tv_item_tree_name_two, then tv_item_shop_name, taking the
     * first that the row has, so tree rows and search rows of different layouts read the same way.
     */
    private fun RecyclerView.rows(): List<String> = rowViews().map { row ->
        (row.findViewById<TextView>(R.id.tv_item_tree_name) ?: row.findViewById(R.id.tv_item_tree_name_two)
            ?: row.findViewById(R.id.tv_item_shop_name)).text.toString()
    }

    /**
     * Runs rows() first and drops its list, then takes the holder bound at the adapter position;
     * the !! fails the test at once when no holder is bound there.
     */
    private fun RecyclerView.child(position: Int, id: Int): View {
        rows()
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun treeAndSearchChooseAnOrgAndThePagesFollowIt() {
        val main = LoginScreen(AppRunner.launch()).passwordLogin("13800000000", "123456") as MainActivity
        val web = main.webFragment.mBinding
        // Kept so the test can later show that choosing another org hands out a new token.
        val oldToken = LoginSession.token
        tap(web.tvGroup)
        val switch = AppRunner.waitForNext() as SwitchMechanismActivity
        val b = switch.mBinding
        eventually { assertEquals(listOf("演示餐饮集团", "演示零售集团"), b.treeRv.rows()) }
        // the current org is marked, and its row opens to its brands
        assertEquals(View.VISIBLE, b.treeRv.child(0, R.id.tv_item_tree_current).visibility)
        // Opening row 0 inserts its two brands at positions 1 and 2, which moves 演示零售集团 from
        // position 1 to position 3.
        tap(b.treeRv.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(listOf("演示餐饮集团", "演示火锅", "演示茶饮", "演示零售集团"), b.treeRv.rows())
        // the row the opening moved down opens itself, not the row now standing where it was bound
        tap(b.treeRv.findViewHolderForAdapterPosition(3)!!.itemView)
        // 演示零售集团 now stands at position 3, and its one brand is appended at position 4.
        assertEquals(listOf("演示餐饮集团", "演示火锅", "演示茶饮", "演示零售集团", "演示便利店"), b.treeRv.rows())

        b.etKey.setText("便利店")
        AppRunner.idle()
        assertEquals(View.GONE, b.treeRv.visibility)
        // Only the shop is listed, although the brand 演示便利店 also contains the key, so the search
        // lists shops only.
        assertEquals(listOf("演示便利店一店"), b.treeSearchRv.rows())
        // The tip joins group, brand and shop with '-', so a shop can be told apart by its path.
        assertEquals("演示零售集团-演示便利店-演示便利店一店",
            b.treeSearchRv.child(0, R.id.tv_item_shop_tips).let { (it as TextView).text.toString() })
        tap(b.treeSearchRv.child(0, R.id.tv_item_shop_enter))
        assertEquals("3004", shadowOf(switch).resultIntent.getStringExtra("group_id"))
        // Both shop choices in this class (3004 here, 3003 in the brand manager's test) store
        // ORG_TYPE 3.
        assertEquals(3, MMKV.defaultMMKV().getInt(MMkvConstant.ORG_TYPE, 0))

        AppRunner.finished(switch)
        eventually { assertEquals("演示便利店一店", web.tvGroup.text.toString()) }
        assertEquals("门店", web.tvTitle.text.toString())
        assertEquals("3004", LoginSession.getCurrentGroup()!!.orgId)
        val token = LoginSession.token!!
        assertNotEquals(oldToken, token)
        // group 1002's bar has the workbench only; the pages reload with the new session
        eventually { assertEquals(View.GONE, main.mBinding.llReport.visibility) }
        assertEquals(View.VISIBLE, main.mBinding.llWorkbench.visibility)
        // The portal page reloads with its version query and carries no token.
        assertEquals("http://portal.example/?version=2.0.4", web.webview.lastUrl)
        // The app market URL embeds the new token, which shows the page was rebuilt after the
        // switch.
        assertEquals("https://market.example/app_market/default_appmarket?token=$token",
            main.page<ApplyFragment>().mBinding.webview.lastUrl)
        assertEquals("演示便利店一店", main.userFragment.mModel.groupField.get())
    }

    @Test
    fun treeOpensDownToTheCurrentShopAndAKeyWithNoMatchShowsTheEmptyText() {
        apiLogin("13800000000")
        // Switches to 3004 through the service directly, without touching the UI.
        RequestClientKt.instance!!.service.changeGroup(ChangeRequest("3004")).blockingFirst()
        apiLogin("13800000000") // the server logs the user in where he switched to last
        val b = startScreen(SwitchMechanismActivity::class.java).mBinding
        // Only the branch that leads to the current shop is open: the food group stays closed,
        // while 演示零售集团, its brand and the shop are shown.
        eventually { assertEquals(listOf("演示餐饮集团", "演示零售集团", "演示便利店", "演示便利店一店"), b.treeRv.rows()) }
        // The shop row marks itself as current in tv_item_tree_current_two, whereas group and
        // brand rows use tv_item_tree_current.
        assertEquals(View.VISIBLE, b.treeRv.child(3, R.id.tv_item_tree_current_two).visibility)

        b.etKey.setText("不存在")
        AppRunner.idle()
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(b.treeRv.visibility, b.treeSearchRv.visibility, b.searchNoEmptyTv.visibility))
        tap(b.imgClear)
        // Clearing brings back the tree and hides both the search list and the empty text; the
        // clear icon becomes INVISIBLE rather than GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.INVISIBLE),
            listOf(b.treeRv.visibility, b.treeSearchRv.visibility, b.searchNoEmptyTv.visibility, b.imgClear.visibility))
    }

    @Test
    fun aBrandsManagerSeesHisBrandAtTheRootAndEntersItsShop() {
        apiLogin("13900000000")
        val switch = startScreen(SwitchMechanismActivity::class.java)
        val b = switch.mBinding
        // group 1001 is not his: its brand 2002, his org, stands at the root
        eventually { assertEquals(listOf("演示茶饮"), b.treeRv.rows()) }
        assertEquals(View.VISIBLE, b.treeRv.child(0, R.id.tv_item_tree_current).visibility)
        b.etKey.setText("店")
        AppRunner.idle()
        assertEquals(listOf("演示茶饮一店"), b.treeSearchRv.rows())
        // The tree is hidden while a key is typed, so the search is cleared before the tree is
        // tapped.
        tap(b.imgClear)

        tap(b.treeRv.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(listOf("演示茶饮", "演示茶饮一店"), b.treeRv.rows())
        // On this shop row the enter button has the id tv_item_tree_enter_two.
        tap(b.treeRv.child(1, R.id.tv_item_tree_enter_two))
        assertEquals(Activity.RESULT_OK, shadowOf(switch).resultCode)
        assertEquals("3003", shadowOf(switch).resultIntent.getStringExtra("group_id"))
        assertEquals(3, MMKV.defaultMMKV().getInt(MMkvConstant.ORG_TYPE, 0))
        assertTrue(switch.isFinishing)
    }

    @Test
    fun leavingWithoutAChoiceKeepsTheOrg() {
        apiLogin("13800000000")
        val main = startScreen(MainActivity::class.java)
        val token = LoginSession.token
        tap(main.webFragment.mBinding.tvGroup)
        val switch = AppRunner.waitForNext() as SwitchMechanismActivity
        tap(switch.mBinding.imgBack)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(switch).resultCode)
        AppRunner.finished(switch)
        // Gives any late reaction to the cancelled result time to run before the session is
        // checked.
        AppRunner.idle(300)
        assertEquals(token, LoginSession.token)
        assertEquals("1001", LoginSession.getCurrentGroup()!!.orgId)
    }

    @Test
    fun aOneOrgUserGetsNoSwitch() {
        // 13900000000 has one brand with one shop: the login screen finds him a one-org user
        val web = (LoginScreen(AppRunner.launch()).passwordLogin("13900000000", "123456") as MainActivity).webFragment.mBinding
        // A one-org user has no expand arrow, and tapping the group name or the arrow starts no
        // activity.
        eventually { assertEquals(View.GONE, web.imgLow.visibility) }
        tap(web.tvGroup)
        tap(web.imgLow)
        assertNull(shadowOf(AppRunner.app).nextStartedActivity)
    }
}
