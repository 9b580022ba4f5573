/*
 * Shows a message list in a RecyclerView that stacks from the bottom, tracks whether the user is
 * at the newest item, and sends item taps to a web page, an order-printing page or a WeChat mini
 * program. Subclasses feed the adapter and post layout work to the handler: message 1 scrolls to
 * the end and message 2 fits the list height. A tapped URL message that needs a token stores its
 * URL and calls casLogin. The wxTokenBean observer then completes that URL and opens the print
 * page, so the tap must come before the token arrives.
 */
package com.pelribex.operateplatform2.page.main.message

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.operateplatform2.BuildConfig
import com.pelribex.operateplatform2.base.BaseBindingFragment
import com.pelribex.operateplatform2.base.OnItemClickListener
import com.pelribex.operateplatform2.bean.AppletBean
import com.pelribex.operateplatform2.bean.MessageBean
import com.pelribex.operateplatform2.bean.MessageType
import com.pelribex.operateplatform2.databinding.FragmentMessageBinding
import com.pelribex.operateplatform2.page.printorder.PrintOrderActivity
import com.pelribex.operateplatform2.page.webview.WebviewActivity
import com.pelribex.operateplatform2.util.SmartJump
import com.pelribex.operateplatform2.util.setParams
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 消息查阅页面基类
 */
open class MessageBase : BaseBindingFragment<FragmentMessageBinding, MessageViewModel>() {
    companion object {
        /**
         * Same value as the platform's MATCH_PARENT (-1), used as the list height when the items
         * do not all fit.
         */
        private const val MAP = -1
        private const val TAG = "MessageAllFragment"
        /**
         * Same value as WRAP_CONTENT (-2), used as the list height when every item fits.
         */
        private const val WAP = -2

        fun newInstance(): MessageAllFragment {
            return MessageAllFragment()
        }
    }

    protected val adapter : OperateInfoAdapter by lazy { OperateInfoAdapter(requireContext()) }
    /**
     * True while the newest item is fully visible or the list is empty; it is recomputed only when
     * scrolling settles, and it decides both auto-scroll on new data and whether the new-message
     * banner shows.
     */
    protected var showLast: Boolean = true
    lateinit var manager :LinearLayoutManager
    /**
     * Last value from newValue, with null treated as 0.
     */
    private var count = 0
    private var state = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Holds the order URL between the tap that calls casLogin and the arrival of wxTokenBean.
     */
    private var orderUrl = ""
    private var ordNo = ""


    /**
     * The no-argument Handler constructor ties this handler to the looper of the thread that
     * creates the fragment; delayed messages let layout finish after a list change before anything
     * is measured or scrolled.
     */
    val handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Messages that arrive before initValues creates the layout manager are dropped.
            if (!::manager.isInitialized) return

            when(msg.what){
                //标识需要将rv滚到最底端
                1.toInt() ->{
                    val itemCount = adapter.itemCount
                    if (itemCount > 0) {
                        mBinding.rvItem.smoothScrollToPosition(itemCount - 1)
                    }
                }
                //标识需要自适应高度
                2.toInt() ->{
                    // All items fit when the fully visible range spans the whole list, e.g. 3
                    // items with first 0 and last 2 gives 2 - 0 == 3 - 1, so the list wraps its
                    // content; otherwise it fills its parent.
                    if (manager.findLastCompletelyVisibleItemPosition() - manager.findFirstCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        // Height is set and layout requested only when the value changes, so
                        // repeated messages cause no extra layout passes.
                        if (mBinding.rvItem.layoutParams.height != WAP){
                            mBinding.rvItem.layoutParams.height = WAP
                            mBinding.rvItem.requestLayout()
                        }
                    }else{
                        if (mBinding.rvItem.layoutParams.height != MAP) {
                            mBinding.rvItem.layoutParams.height = MAP
                            mBinding.rvItem.requestLayout()
                        }
                    }
                }
            }
        }
    }

    override fun initValues() {
        mBinding.tvScrollToFirst.visibility = View.GONE
        mBinding.rvItem.adapter = adapter
        manager = LinearLayoutManager(mContext)
        // Items fill from the bottom edge, so the latest message sits at the end of the list, next
        // to the bottom.
        manager.stackFromEnd = true
        mBinding.rvItem.layoutManager = manager
        mBinding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                Log.d(TAG, "onScrollStateChanged: $newState")

                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // The flag is checked only at idle, so it does not flip back and forth while a
                    // scroll is in progress.
                    showLast = adapter.itemCount == 0 || manager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1
                }
                state = newState
            }
        })
        mBinding.tvScrollToFirst.setOnClickListener {
            // Posts message 1, so the tap scrolls to the last item.
            handler.sendEmptyMessageDelayed(1, 10)
        }
        mModel.newValue.observe(this, Observer {
            count = it ?: 0
            // The banner appears only when there are new messages and the user has scrolled away
            // from the newest one.
            if (showLast || count == 0) {
                mBinding.tvScrollToFirst.visibility = View.GONE
            } else {
                mBinding.tvScrollToFirst.visibility = View.VISIBLE
                val text = "有${count}条新消息"
                mBinding.tvScrollToFirst.text = text
            }
        })
        adapter.mOnItemClickListener = object : OnItemClickListener<MessageBean> {
            override fun onItemClick(bean: MessageBean, position: Int) {
                // Every tapped item is marked read before its type decides the action.
                mModel.read(bean.id)
                when (bean.type()) {
                    MessageType.URL -> {
                        // When getToken is 1, the page needs a login token first: the URL is kept
                        // here and the jump happens later in the wxTokenBean observer.
                        if (bean.careBean()?.bottom?.getToken == 1) {
                            ordNo = bean.careBean()?.mainlist?.get(0)?.getShowRight() ?: ""
                            orderUrl = bean.careBean()?.bottom?.url ?: "http://www.baidu.com"
                            mModel.casLogin()
                        } else {
                            val intent = Intent(context, WebviewActivity::class.java)
                            setParams(arrayOf("url" to (bean.careBean()?.bottom?.url ?: "http://www.baidu.com")), intent)
                            SmartJump.from(this@MessageBase).startForResult(intent) { }
                        }
                    }
                    MessageType.NORMAL ->{
                        mModel.read(bean.id)
                    }
                    else -> {
                        //跳转小程序
                        navigateToWx(bean.careBean()?.bottom?.applets!!)
                    }
                }
            }
        }
        mModel.wxTokenBean.observe(this, Observer {
            // Appends the token fields from the response, plus fixed login parameters, to the
            // stored order URL.
            orderUrl = "$orderUrl&sysLoginToken=${it.token}&gcId=${it.gcId}&sysUserId=${it.sysUserId}&thirdLoginFrom=4&route=slyOrder"
            // Uses model=1 for the two listed build types and model=2 for any other build.
            orderUrl += if (BuildConfig.BUILD_TYPE == "sunmidebug" || BuildConfig.BUILD_TYPE == "sunmirelease") "&model=1" else "&model=2"
            val url = orderUrl
            val intent = Intent(context, PrintOrderActivity::class.java)
            setParams(arrayOf("url" to url), intent)
            SmartJump.from(this).startForResult(intent) { }
        })
    }

    /**
     * 跳转小程序
     * @param appletBean 小程序参数
     */
    private fun navigateToWx(appletBean: AppletBean) {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = appletBean.ghid //拉起的小程序的username
        if (appletBean.path != null) req.path = appletBean.path   //拉起小程序页面的可带参路径，
        req.miniprogramType = appletBean.type //0为正式版，1为测试版，2为体验版
        iwxapi.sendReq(req)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending scroll and resize messages, so none of them touches the binding after the
        // view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun getBinding(inflater: LayoutInflater): FragmentMessageBinding = FragmentMessageBinding.inflate(layoutInflater)

    override fun getViewModel(): MessageViewModel = ViewModelProviders.of(this, null).get(MessageViewModel::class.java)
}
