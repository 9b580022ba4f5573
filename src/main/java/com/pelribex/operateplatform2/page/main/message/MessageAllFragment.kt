/*
 * Shows the full message list. It observes the model's all list and submits each update to the
 * adapter. It posts delayed handler messages 1 (only when showLast) and 2, and switches between
 * the list and the empty tip.
 */
package com.pelribex.operateplatform2.page.main.message

import android.view.View
import androidx.lifecycle.Observer
import com.pelribex.operateplatform2.R

/**
 * 全部消息
 */
class MessageAllFragment : MessageBase() {
    companion object{
        val TAG = "MessageAllFragment"
        fun newInstance() = MessageAllFragment()
    }

    override fun initValues() {
        super.initValues()
        mBinding.tvMessage.setText(R.string.empty_message_tip)
        mModel.all.observe(this, Observer {
            synchronized(this@MessageAllFragment) {
                adapter.submitList(it)
                if (showLast) {
                    handler.sendEmptyMessageDelayed(1, 10)
                }
                handler.sendEmptyMessageDelayed(2, 20)
                // Elvis binds tighter than ==, so a null list counts as size 0 and shows the empty
                // tip as well.
                if (it?.size ?: 0 == 0) {
                    mBinding.rvItem.visibility = View.GONE
                    mBinding.clEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.clEmpty.visibility = View.GONE
                    mBinding.rvItem.visibility = View.VISIBLE
                }
            }
        })
    }
}
