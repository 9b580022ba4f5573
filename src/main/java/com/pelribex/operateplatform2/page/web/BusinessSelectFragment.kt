/*
 * Bottom-anchored dialog that lists enterprises and lets the user pick one. initValues asks the
 * view model to load the list with the preset code, then rebuilds the adapter on each emission of
 * companies. A tap marks one item checked, reports its groupId through the listener and closes the
 * dialog. Call setEntCode and setOnEntSelectedListener before the dialog is shown, since the code
 * is read when loading starts and the listener is read on the first tap.
 */
package com.pelribex.operateplatform2.page.web

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelribex.operateplatform2.base.BaseBindingDialogFragment
import com.pelribex.operateplatform2.base.adapter.BaseBindingAdapter
import com.pelribex.operateplatform2.bean.http.GroupViewBean
import com.pelribex.operateplatform2.databinding.DialogBusinessSelectBinding
import com.pelribex.operateplatform2.page.search.BusinessAdapter

class BusinessSelectFragment :
    BaseBindingDialogFragment<BusinessSelectViewModel, DialogBusinessSelectBinding>() {

    /**
     * Code of the currently chosen enterprise; while it is null, no row starts checked.
     */
    private var entCode: String? = null

    internal lateinit var adapter: BusinessAdapter

    private lateinit var listener: EntSelectedListener

    fun setEntCode(code: String?) {
        this.entCode = code
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // A transparent background and zero decor padding let the layout's own shape fill the
            // window edge to edge; the window is pinned to the bottom, full width and as tall as
            // its content.
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setPadding(
                    0, 0, 0, 0
                )
                val layoutParams = attributes
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = layoutParams
            }
        }
    }

    override fun initValues() {
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mBinding.rvContent.layoutManager = linearLayoutManager
        mModel!!.queryAllENTs(entCode)
        mModel!!.companies.observe(this) {
            adapter = BusinessAdapter()
            adapter.setList(it!!)
            mBinding.rvContent.adapter = adapter
            adapter.setOnItemClickListener(object : BaseBindingAdapter.OnItemClickListener<GroupViewBean> {
                override fun onClickItem(
                    view: View,
                    position: Int,
                    data: GroupViewBean
                ) {
                    // Keeps a single selection: tapping B in [A, B, C] checks B and unchecks A and
                    // C; rows whose groupId equals the tapped one keep their flag.
                    data.isChecked = true
                    for (i in it) {
                        if (i.groupId != data.groupId)
                            i.isChecked = false
                    }
                    adapter.notifyDataSetChanged()
                    listener.onEntSelectedListener(data.groupId)
                    // Allows state loss, so closing after the tap does not throw if the host has
                    // already saved its state.
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    override fun getBinding(inflater: LayoutInflater): DialogBusinessSelectBinding {
        return DialogBusinessSelectBinding.inflate(inflater)
    }

    override fun getViewModel(): BusinessSelectViewModel {
        return BusinessSelectViewModel()
    }

    interface EntSelectedListener {
        fun onEntSelectedListener(code: String)
    }

    fun setOnEntSelectedListener(entSelectedListener: EntSelectedListener) {
        this.listener = entSelectedListener
    }
}
