/*
 * Hosts the main screen: a ViewPager of six fragments (web home, report, workbench, messages,
 * apply, user) switched by a row of bottom tab views. A tab click sets currentItem, updates the
 * selected state of that tab's icon and text through triggerIcons, then moves the pager to the
 * same index. fragmentList and the pager share one fixed index order, and the webPage, applyPage
 * and workBenchPage lookups depend on it. LiveData from MainViewModel drives the unread badge,
 * forced logout, page refreshes and which optional tabs are visible. Fragment listeners call back
 * here to open screens under request codes, and onActivityResult routes each result back to a
 * fragment or the view model.
 */
package com.pelribex.operateplatform2.page.main

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.pelribex.operateplatform2.MyApplication
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.bean.h5.JsWXAppletBean
import com.pelribex.operateplatform2.bean.http.BusinessGroup
import com.pelribex.operateplatform2.bean.http.MainTabBar
import com.pelribex.operateplatform2.databinding.ActivityMainBinding
import com.pelribex.operateplatform2.keepalive.alive.IntentWrapper
import com.pelribex.operateplatform2.page.edi.ApplyFragment
import com.pelribex.operateplatform2.page.login.LoginSession
import com.pelribex.operateplatform2.page.main.news.ReportFragment
import com.pelribex.operateplatform2.page.main.news.SlMsgFragment
import com.pelribex.operateplatform2.page.main.workbench.WorkBenchFragment
import com.pelribex.operateplatform2.page.mechanism.SwitchMechanismActivity
import com.pelribex.operateplatform2.page.search.CustomMainActivity
import com.pelribex.operateplatform2.page.search.MoreApplicationActivity
import com.pelribex.operateplatform2.page.search.SearchApplyActivity
import com.pelribex.operateplatform2.page.search.SearchBusinessActivity
import com.pelribex.operateplatform2.page.user.UserFragment
import com.pelribex.operateplatform2.page.web.BusinessSelectFragment
import com.pelribex.operateplatform2.page.web.WebFragment
import com.pelribex.operateplatform2.page.webview.WebviewActivity
import com.pelribex.operateplatform2.util.AppVersionUtils
import com.pelribex.operateplatform2.util.DBExportor
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.pelribex.operateplatform2.util.setParams
import com.tencent.mmkv.MMKV

/**
 * The default value makes Kotlin emit a no-argument constructor, which is what the framework uses
 * to create the activity; getLayoutId returns this value.
 */
class MainActivity(private val layoutId: Int = R.layout.activity_main) :
    BaseBindingActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Time in ms of the last back press that showed the exit hint. Because it starts at 0, the
     * first press always shows the hint.
     */
    private var exitTime = 0L
    /**
     * Index of the selected tab, 0..5, matching fragmentList order. Every tab handler writes it
     * before calling triggerIcons, which reads it.
     */
    private var currentItem = 0
    /**
     * The fragment fields are assigned only in initFragment. Reading one earlier throws
     * UninitializedPropertyAccessException, which is why showOrHideFragment checks isInitialized.
     */
    lateinit var webFragment: WebFragment
    private lateinit var reportFragment: ReportFragment
    private lateinit var workBenchFragment: WorkBenchFragment
    lateinit var userFragment: UserFragment
    lateinit var applyFragment: ApplyFragment
    private lateinit var slMsgFragment: SlMsgFragment

    override fun getLayoutId() = layoutId

    /**
     * Stores the pager position under "select" so onCreate can reopen the same tab after the
     * activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("select", mBinding.mainViewpager.currentItem)
    }

    /**
     * Latest group received from businessData. Its entCode is passed to SearchBusinessActivity and
     * to the business select dialog, and stays null until the first emission.
     */
    var currentBusinessData: BusinessGroup? = null

    /**
     * Pages in pager order: 0 web, 1 report, 2 workbench, 3 messages, 4 apply, 5 user.
     * initFragment fills it.
     */
    private var fragmentList = mutableListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        // ADJUST_RESIZE shrinks the window to fit above the keyboard, and STATE_HIDDEN keeps the
        // keyboard closed when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mBinding.model = mModel
        TcslLoggerUtils.delete()
        // The home tab also calls onClicked on the web page, even when that tab is already
        // selected.
        mBinding.llManageBus.setOnClickListener {
            currentItem = 0
            triggerIcons()
            mBinding.mainViewpager.currentItem = currentItem
            webPage()?.onClicked()
        }
        mBinding.llReport.setOnClickListener {
            currentItem = 1
            triggerIcons()
            mBinding.mainViewpager.currentItem = currentItem
        }
        mBinding.llWorkbench.setOnClickListener {
            currentItem = 2
            triggerIcons()
            mBinding.mainViewpager.currentItem = currentItem
        }
        mBinding.llMessage.setOnClickListener {
            currentItem = 3
            triggerIcons()
            mBinding.mainViewpager.currentItem = currentItem
        }
        mBinding.llApply.setOnClickListener {
            currentItem = 4
            triggerIcons()
            mBinding.mainViewpager.currentItem = currentItem
        }
        mBinding.llUser.setOnClickListener {
            currentItem = 5
            triggerIcons()
            mBinding.mainViewpager.currentItem = currentItem
        }
        // A true value shows the unread dot; false or null hides it.
        mModel.showNum.observe(this) {
            if (it == true) {
                mBinding.ivUnread.visibility = View.VISIBLE
            } else {
                mBinding.ivUnread.visibility = View.GONE
            }
        }
        // A saved "select" index wins over the defaults; otherwise the first enabled page is
        // chosen: 0 with hasManageBus, 4 with hasEdiPage, else 2. Note that index 1 is the report
        // page in the pager, while the EDI page sits at 4.
        currentItem =
            savedInstanceState?.getInt("select") ?: if (mModel.hasManageBus) {
                0
            } else if (mModel.hasEdiPage) {
                4
            } else {
                2
            }
        // Selects the restored or default tab's icons before the pages exist. initFragment then
        // moves the pager to the same index.
        triggerIcons()
        // webPage reads fragmentList[0] without a size check, so the list has to be filled here,
        // before any observer or listener below can call it.
        initFragment()

        // Every emission forces a re-login, whatever the emitted value is.
        mModel.logout.observe(this) {
            forceReLogin(true)
        }

        mModel.notifyH5Logout.observe(this) {
            webPage()?.notifyLogout()
        }

        mModel.mainPageChanged.observe(this) {
            webPage()?.notifyDataChanged()
        }

        mModel.notifyApplyChange.observe(this) {
            applyPage()?.reLoad()
        }
        DBExportor.execute(this)
        setPushAlias()
        mModel.queryCurrentEnt()
        mModel.loadBusinessEnable()
        mModel.businessData.observe(this) {
            currentBusinessData = it!!
        }
        mModel.GYLianData.observe(this) {
            webPage()?.setGYLianEnable(it!!)
        }

        // Each emitted tab list decides whether the report and workbench tabs are shown.
        mModel.bottomTabBarMuta.observe(this, { it ->
            showOrHideFragment(it!!)
        })
    }

    /**
     * 设置推送别名
     */
    private fun setPushAlias() {
        // The phone number stored under MMkvConstant.PHONE becomes the push alias, with 1 as the
        // request sequence number.
        val phone = MMKV.defaultMMKV().decodeString(MMkvConstant.PHONE)
        JPushInterface.setAlias(
            this,
            1,
            phone
        )
    }

    /**
     * Returns page 0 only when it is a WebFragment, otherwise null. Callers use ?. so a null
     * result just skips the call.
     */
    private fun webPage(): WebFragment? {
        var page: WebFragment? = null
        if (fragmentList[0] is WebFragment) {
            page = fragmentList[0] as WebFragment
        }
        return page
    }

    /**
     * The size check keeps index 4 from throwing while the list is still being filled or is
     * shorter.
     */
    private fun applyPage(): ApplyFragment? {
        var page: ApplyFragment? = null
        if (fragmentList.size > 4 && fragmentList[4] is ApplyFragment) {
            page = (fragmentList[4] as ApplyFragment)
        }
        return page
    }
    /**
     * Same lookup for index 2, with the size guard against a short list.
     */
    private fun workBenchPage(): WorkBenchFragment? {
        var page: WorkBenchFragment? = null
        if (fragmentList.size > 2 && fragmentList[2] is WorkBenchFragment) {
            page = (fragmentList[2] as WorkBenchFragment)
        }
        return page
    }
    /**
     * For currentItem values 0..5 exactly one icon and text pair is marked selected. Any other
     * value leaves all of them unselected.
     */
    private fun triggerIcons() {
        mBinding.ivManageBus.isSelected = currentItem == 0
        mBinding.tvMainPage.isSelected = currentItem == 0
        mBinding.ivReport.isSelected = currentItem == 1
        mBinding.tvReport.isSelected = currentItem == 1
        mBinding.ivWorkbench.isSelected = currentItem == 2
        mBinding.tvWorkbench.isSelected = currentItem == 2
        mBinding.ivMessage.isSelected = currentItem == 3
        mBinding.deviceText.isSelected = currentItem == 3
        mBinding.ivApply.isSelected = currentItem == 4
        mBinding.ediText.isSelected = currentItem == 4
        mBinding.ivUser.isSelected = currentItem == 5
        mBinding.userText.isSelected = currentItem == 5
    }

    /**
     * A message id left in LoginSession opens first. It is then cleared so the detail page opens
     * only once.
     */
    private fun initFragment() {
        LoginSession.toMessageId?.let {
            jumpNewsActivity(it)
            LoginSession.toMessageId = null
        }
        // The order of the add calls below sets the pager indices that currentItem and the page
        // lookups rely on.
        webFragment = WebFragment.newInstance(mModel.hasManageBus)
        fragmentList.add(webFragment)
        // Home page callbacks: each one opens a screen or dialog, and the request codes used here
        // pick the branch in onActivityResult.
        webFragment.setOnCommitGroupListener(object : WebFragment.CommitGroupListener {
            override fun onStartToBusiness() {
                val bundle = Intent()
                bundle.putExtra("ent_code",currentBusinessData?.entCode)
                bundle.setClass(this@MainActivity,SearchBusinessActivity::class.java)
                // When this returns RESULT_OK, onActivityResult calls queryCurrentEnt.
                startActivityForResult(bundle,CHANGE_BUSINESS_REQUEST)
            }

            override fun onStartToSearchApply() {
                // The home page passes state_id 2; the apply page passes 1 for the same search
                // screen.
                startActivity("state_id", 2, SearchApplyActivity::class.java)
            }

            override fun onStartToMyApplication(pageTag: String) {
                val bundle = Intent()
                bundle.putExtra("more_app_page_tag",pageTag)
                bundle.setClass(this@MainActivity,MoreApplicationActivity::class.java)
                startActivityForResult(bundle,MORE_APPLY_REQUEST)
            }

            override fun onShowBusinessSelect() {
                // Page number 1 sends the chosen code to webFragment; the apply page uses 3.
                showBusinessSelect(1)
            }

            override fun onStartToSearchOrgan() {
                startActivityForResult(
                    SwitchMechanismActivity::class.java,
                    CHANGE_REQUEST
                )
            }

            override fun onJumpToMessageTab(msgId :String) {
                jumpNewsActivity(msgId)
            }

            override fun onJumpToWorkBench() {
                // Reuses the workbench tab handler so currentItem, the icons and the pager stay in
                // step.
                mBinding.llWorkbench.performClick()
            }

            override fun onJumpH5UrlPage(data: JsWXAppletBean) {
                startToHtPage(data)
            }

            override fun onStartToCustomMain() {
                startActivityForResult(
                    CustomMainActivity::class.java,
                    CUSTOM_MAIN_PAGE_REQUEST
                )
            }
        })
        reportFragment = ReportFragment.newInstance()
        fragmentList.add( reportFragment)
        workBenchFragment = WorkBenchFragment.newInstance()
        // The workbench opens the same screens as the home page, with the same request code, so a
        // MORE_APPLY_REQUEST result refreshes both pages.
        workBenchFragment.setOnCommitGroupListener(object :WorkBenchFragment.WorkBenchListener{
            override fun onStartToMyApplication(pageTag: String) {
                val bundle = Intent()
                bundle.putExtra("more_app_page_tag",pageTag)
                bundle.setClass(this@MainActivity,MoreApplicationActivity::class.java)
                startActivityForResult(bundle,MORE_APPLY_REQUEST)
            }

            override fun onJumpH5UrlPage(data: JsWXAppletBean) {
                startToHtPage(data)
            }
        })
        fragmentList.add(workBenchFragment)

        slMsgFragment = SlMsgFragment.newInstance()
        fragmentList.add(slMsgFragment)

        applyFragment = ApplyFragment.newInstance(mModel.hasEdiPage)
        fragmentList.add( applyFragment)
        applyFragment.setOnApplyListener(object : ApplyFragment.ApplyListener {
            override fun onShowBusinessSelect() {
                //弹出选择赋码
                showBusinessSelect(3)
            }

            override fun onStartToSearchApply() {
                startActivity("state_id", 1, SearchApplyActivity::class.java)
            }

            override fun onJumpH5UrlPage(data: JsWXAppletBean) {
                startToHtPage(data)
            }

            override fun onJumpH5UrlDetail(data: JsWXAppletBean) {
                startToHtPage(data)
            }
        })
        userFragment = UserFragment.newInstance()
        fragmentList.add(userFragment)
        mBinding.mainViewpager.adapter = FragmentPagerAdapter(supportFragmentManager,fragmentList)
        mBinding.mainViewpager.currentItem = currentItem
        // With six pages, a limit of 5 keeps every other page alive from any position once the
        // pages have been created.
        mBinding.mainViewpager.offscreenPageLimit = 5
        mBinding.mainViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // Every page change reruns the version check, passing userFragment.
            override fun onPageSelected(index: Int) {
                AppVersionUtils.checkAppVersion(this@MainActivity, false, userFragment)
            }

        })
        triggerIcons()
    }

    /**
     * Opens a message detail in WebviewActivity with source "messageList". The result callback
     * ignores the result.
     */
    private fun jumpNewsActivity(msgId :String){
        val intent = Intent(this, WebviewActivity::class.java)
        setParams(arrayOf("msgId" to msgId, "pullToRefresh" to true, "source" to "messageList"), intent)
        SmartJump.from(this).startForResult(intent) { _, _ -> }
    }

    /**
     * pageNo picks which fragment gets the selected code. Values other than 1 or 3 discard the
     * selection.
     */
    private fun showBusinessSelect(pageNo :Int) {
        val fragment = BusinessSelectFragment()
        fragment.setEntCode(currentBusinessData?.entCode)
        fragment.setOnEntSelectedListener(object :BusinessSelectFragment.EntSelectedListener{
            override fun onEntSelectedListener(code: String) {
                when (pageNo) {
                    1 -> {
                        webFragment.setEntSelectedCode(code)
                    }
                    3 -> {
                        applyFragment.setEntSelectedCode(code)
                    }
                }
            }

        })
        fragment.show(supportFragmentManager, "OpenReserveFragment")
    }

    /**
     * bizData is turned into a JSON string with Gson so it can travel as an intent parameter next
     * to the plain values.
     */
    private fun startToHtPage(data: JsWXAppletBean) {
        val intent = Intent(this, WebviewActivity::class.java)
        setParams(arrayOf("url" to data.path, "name" to data.userName, "id" to data.id,
            "bizData" to Gson().toJson(data.bizData), "pullToRefresh" to data.pullToRefresh, "source" to data.source), intent)
        SmartJump.from(this).startForResult(intent) { _, _ -> }
    }

    /**
     * Dispatches on request code. super runs after every branch, including results with codes not
     * listed here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CHANGE_REQUEST) {
            if (resultCode == RESULT_OK){
                // A result flagged refreshName only refreshes the home page. Any other OK result
                // switches the group using the returned group_id.
                if (data != null && data.getBooleanExtra("refreshName", false)) {
                    webPage()?.notifyDataChanged()
                }else {
                    mModel.startToChangeGroup(data?.getStringExtra("group_id")!!)
                }
            }

        }else if (requestCode == MORE_APPLY_REQUEST) {
            if (resultCode == RESULT_OK){
                data?.let {
                    // "more" defaults to 3 when absent. Both favorite lists are refreshed either
                    // way, and only 1 also moves to the apply tab.
                    val more = it.getIntExtra("more", 3)
                    webPage()?.appFavoriteList()
                    workBenchPage()?.appFavoriteList()
                    if (more == 1) {
                        //应用体验
                        mBinding.llApply.performClick()
                    }
                }
            }

        }else if (requestCode == CUSTOM_MAIN_PAGE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // The home layout is refreshed only when the result carries an intent.
                data?.let {
                    webPage()?.refreshLayout()
                }
            }
        }else if (requestCode == CHANGE_BUSINESS_REQUEST) {
            if (resultCode == RESULT_OK) {
                mModel.queryCurrentEnt()
            }
        }else if (requestCode == 101) {   // 安装应用的返回
            // RESULT_OK hands control to userFragment; any other result code shows the
            // not-authorized message.
            if (resultCode == RESULT_OK) {
                userFragment.onResult()
            } else {
                showToast(getString(R.string.not_authorized_install_apps))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    //再按一次退出
    private fun exitAfterTwice() {
        // Example: the first press at t shows the hint and stores t. A press at t+1500 ms passes
        // to IntentWrapper.onBackPressed. A press at t+2500 ms shows the hint again and resets the
        // stored time.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("再按一次返回键退出龙管家2.0")
            exitTime = System.currentTimeMillis()
        } else {
            IntentWrapper.onBackPressed(this)
        }
    }

    /**
     * Every back press goes through the double-press check.
     */
    override fun onBackPressed() = exitAfterTwice()

    /**
     * Passing a null factory makes ViewModelProviders use its default factory, scoped to this
     * activity.
     */
    override fun getViewModel() =
        ViewModelProviders.of(this, null).get(MainViewModel::class.java)

    /**
     * Both optional tabs are hidden first, so only ids present in the list are shown, and an empty
     * list hides both. Each tab's param is passed on only when its fragment exists and is visible;
     * otherwise that param is dropped. currentItem is not changed when a tab is hidden.
     */
    private fun showOrHideFragment(it: List<MainTabBar>) {
        mBinding.llWorkbench.visibility = View.GONE
        mBinding.llReport.visibility = View.GONE
        it.forEach { bottomTab ->
            if ("report" == bottomTab.id) {
                    mBinding.llReport.visibility = View.VISIBLE
                    if (::reportFragment.isInitialized) {
                        if(reportFragment.isVisible){
                            reportFragment.setLoadParams(bottomTab.param)
                        }
                    }
            }
            if ("workbench" == bottomTab.id) {
                mBinding.llWorkbench.visibility = View.VISIBLE
                if (::workBenchFragment.isInitialized) {
                    if(workBenchFragment.isVisible){
                        workBenchFragment.setLoadParams(bottomTab.param)
                    }
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // The version check here runs without userFragment, and only when the application instance
        // exists and reports that it is in the foreground.
        if (null!= MyApplication.getInstance()&& MyApplication.getInstance().isForeground){
            AppVersionUtils.checkAppVersion(this, false)
        }
    }

    /**
     * Request codes for screens opened from this activity. The install result uses the literal
     * 101, so these values must not overlap with it.
     */
    companion object {
        private const val CHANGE_REQUEST = 3
        private const val MORE_APPLY_REQUEST = 4
        private const val CUSTOM_MAIN_PAGE_REQUEST = 5
        private const val CHANGE_BUSINESS_REQUEST = 6
    }

}
