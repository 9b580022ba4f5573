/*
 * Lets the user pick one company from a list and save it as their choice. onCreate asks the view
 * model to load the list, and the observers then react to what it publishes. Each companies
 * emission rebuilds the adapter with one item pre-checked. Confirm sends the selected id to be
 * saved, and a saveState emission closes the screen with RESULT_OK.
 */
package com.pelribex.operateplatform2.page.search

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.base.adapter.BaseBindingAdapter
import com.pelribex.operateplatform2.bean.http.GroupViewBean
import com.pelribex.operateplatform2.databinding.ActivitySearchBusinessBinding

class SearchBusinessActivity(private val layoutId: Int = R.layout.activity_search_business) :
    BaseBindingActivity<ActivitySearchBusinessBinding, SearchBusinessViewModel>() {
    override fun getLayoutId() = layoutId


    private val currentEntCode: String
    get() {
        return intent.getStringExtra("ent_code") ?: ""
    }
    private lateinit var adapter: BusinessAdapter
    override fun getViewModel(): SearchBusinessViewModel {
        // A null factory falls back to the default one, which can build SearchBusinessViewModel
        // through its no-argument constructor.
        return ViewModelProviders.of(this, null)[SearchBusinessViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mModel.queryCurrentEnt()
        initListener()
        initObserver()
    }

    private fun initListener() {
        mBinding.rvContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.tvGong.isSelected = true
        mBinding.imgBack.setOnClickListener { finish() }
        mBinding.tvConfirm.setOnClickListener {
            // Ignored if tapped before the first companies emission, because the adapter is only
            // created in the observer.
            if (::adapter.isInitialized) mModel.saveSelectEnt(adapter.getSelectedGroupId())
        }
    }

    private fun initObserver() {
        mModel.companies.observe(this, Observer {
            // A fresh adapter is built on every emission, so checked state lives in the
            // GroupViewBean objects rather than in the adapter.
            adapter = BusinessAdapter()
            adapter.setList(it!!)
            mBinding.rvContent.adapter = adapter
            // Single selection: checking one item unchecks all others
            adapter.setOnItemClickListener(object : BaseBindingAdapter.OnItemClickListener<GroupViewBean> {
                override fun onClickItem(view: View, position: Int, data: GroupViewBean) {
                    data.isChecked = true
                    // Loops over the list captured from this emission. Example: with A checked,
                    // tapping B sets B true and A false. Beans sharing B's groupId keep their old
                    // state.
                    for (bean in it) {
                        if (bean.groupId != data.groupId) {
                            bean.isChecked = false
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            })
        })

        mModel.saveState.observe(this, Observer {
            // Any emitted value closes the screen, because the Boolean itself is never read.
            setResult(Activity.RESULT_OK)
            finish()
        })
    }
}
