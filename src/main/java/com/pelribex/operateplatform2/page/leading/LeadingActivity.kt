/*
 * Shows one brand's step-by-step settings instructions in a list. It picks the brand from the
 * device at start and lets the user switch it through PhoneChoseDialog. Each brand travels as its
 * index in listOf, which LeadingViewModel.load posts as datas for the observer here to hand to the
 * adapter.
 */
package com.pelribex.operateplatform2.page.leading

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.databinding.ActivityLeadingBinding

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor the
 * system needs to create the activity.
 */
class LeadingActivity(private val layoutId: Int = R.layout.activity_leading) :
    BaseBindingActivity<ActivityLeadingBinding, LeadingViewModel>() {
    override fun getLayoutId(): Int = layoutId
    /**
     * These positions must match the keys of LeadingViewModel.list. A name not found here makes
     * indexOf return -1, and load then posts null.
     */
    val listOf = listOf<String>("小米","华为","OPPO","VIVO","魅族")
    val adapter by lazy {
        LeadingAdapter(arrayListOf())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.titleBar.ivBack.setOnClickListener { finish() }
        mBinding.titleBar.tvTitle.text = getString(R.string.background_keep)
        mBinding.rv.adapter = adapter
        mBinding.clChange.setOnClickListener {
            PhoneChoseDialog.newInstance(mBinding.tvPhone.text.toString()).apply {
                listener = (object : PhoneChoseDialog.OnSelectListener {
                    override fun select(name: String) {
                        mBinding.tvPhone.text = name
                        mModel.load(listOf.indexOf(name))
                    }
                })
            }.show(supportFragmentManager, "PhoneChoseDialog")

        }
        mBinding.executePendingBindings()
        mModel.datas.observe(this, Observer {
            (mBinding.rv.layoutManager as LinearLayoutManager).scrollToPosition(0)
            adapter.setNewData(it)
        })
        val loadcurrent = mModel.loadcurrent()

        mBinding.tvPhone.text = listOf.get(loadcurrent)

        mModel.load(loadcurrent)
    }


    override fun getViewModel(): LeadingViewModel {
        return ViewModelProviders.of(this, null)[LeadingViewModel::class.java]
    }
}
