/*
 * Hosts the log-feedback screen. It inflates the feedback layout through the base binding activity
 * and gets a FeedBackViewModel tied to this activity. It binds that model into the layout and
 * wires the title bar's back icon and title text.
 */
package com.pelribex.operateplatform2.page.feedback

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProviders

import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityFeedBackBinding

class FeedBackActivity(@LayoutRes private val layoutId: Int = R.layout.activity_feed_back) :
    BaseBindingActivity<ActivityFeedBackBinding, FeedBackViewModel>() {
    override fun getLayoutId(): Int = layoutId
    override fun getViewModel(): FeedBackViewModel {
        // A null factory makes ViewModelProviders use its default factory. Repeated calls for this
        // activity, including after a rotation, return the same FeedBackViewModel.
        val viewModelFactory =
            ViewModelProviders.of(this, null)
        return viewModelFactory.get(
            FeedBackViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mModel
        mBinding.apply {
            titleBar.ivBack.setOnClickListener { finish() }
            titleBar.tvTitle.text = getString(R.string.log_feedback)
            executePendingBindings()
        }

    }

}
