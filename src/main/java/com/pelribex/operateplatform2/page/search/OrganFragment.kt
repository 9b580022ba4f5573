/*
 * Shows a list of groups handed in by the host and reports the selected group id when the commit
 * button is tapped. The host must call setOrganList and setOnCommitGroupListener before initValues
 * runs, because both fields are lateinit: initObserver reads organList at once, and the commit
 * click reads listener. initValues first wires the search box and its clear icon, then loads the
 * list into a GroupAdapter and switches between the list and a no-result view. In the code shown,
 * the typed text only controls whether the clear icon is visible.
 */
package com.pelribex.operateplatform2.page.search

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelribex.operateplatform2.base.BaseBindingFragment
import com.pelribex.operateplatform2.bean.http.GroupViewBean
import com.pelribex.operateplatform2.databinding.FragmentOrganBinding

class OrganFragment :
    BaseBindingFragment<FragmentOrganBinding, OrganViewModel>() {

    /**
     * Set only through setOrganList; as a lateinit, reading it before that throws.
     */
    private lateinit var organList: List<GroupViewBean>
    private lateinit var listener: CommitGroupListener
    /**
     * Created on the first initObserver call and reused afterwards, so later calls only swap its
     * list.
     */
    private var adapter: GroupAdapter? = null

    override fun initValues() {
        initListener()
        initObserver()
    }

    private fun initListener() {
        mBinding.rvContent.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Starts hidden because the box starts empty; afterTextChanged keeps it in step from then
        // on.
        mBinding.imgClear.visibility = View.INVISIBLE
        mBinding.imgClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Setting empty text also fires afterTextChanged, which hides the icon as well.
                mBinding.etKey.setText("")
                mBinding.imgClear.visibility = View.INVISIBLE
            }

        })
        mBinding.etKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mBinding.imgClear.visibility = View.INVISIBLE
                } else {
                    mBinding.imgClear.visibility = View.VISIBLE
                }
            }

        })
        mBinding.tvCommit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Sends whatever id the adapter reports as selected; the adapter exists once
                // initObserver has run.
                listener.onCommitGroupListener(adapter!!.getGroupId())
            }

        })
    }

    private fun initObserver() {
        // An empty list hides both the list and the commit button and shows tvNoResult, so commit
        // can't be tapped with nothing to pick.
        groupViewShow(organList.isNotEmpty())
        if (adapter == null) {
            adapter = GroupAdapter()
            adapter!!.setList(organList)
            mBinding.rvContent.adapter = adapter
        } else {
            adapter!!.setList(organList)
            mBinding.rvContent.adapter = adapter
        }
    }

    private fun groupViewShow(isShow: Boolean) {
        mBinding.rvContent.visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding.tvCommit.visibility = if (isShow) View.VISIBLE else View.GONE
        // The no-result text is always the opposite of the list and the commit button.
        mBinding.tvNoResult.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    override fun getBinding(inflater: LayoutInflater): FragmentOrganBinding {
        return FragmentOrganBinding.inflate(inflater)
    }

    fun setOrganList(list: List<GroupViewBean>) {
        organList = list
    }

    fun setOnCommitGroupListener(commitGroupListener: CommitGroupListener) {
        listener = commitGroupListener
    }

    override fun getViewModel(): OrganViewModel {
        return ViewModelProviders.of(this, null).get(OrganViewModel::class.java)
    }

    interface CommitGroupListener {
        fun onCommitGroupListener(groupId: String)
    }


}
