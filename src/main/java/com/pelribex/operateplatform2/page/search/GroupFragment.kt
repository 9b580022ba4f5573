/*
 * Shows a searchable list of groups that the host passes in, and reports the group the user taps
 * back to the host. The host must call setGroupList and setOnChangeGroupListener before initValues
 * runs, because both fields are lateinit. Each keystroke is sent to GroupViewModel. The view model
 * filters its copy of the list and publishes the result through companies. The observer then swaps
 * that result into the adapter. The fragment and the view model work on the same bean objects, so
 * flags set on one side are seen by the other.
 */
package com.pelribex.operateplatform2.page.search

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelribex.operateplatform2.base.BaseBindingFragment
import com.pelribex.operateplatform2.base.adapter.BaseBindingAdapter
import com.pelribex.operateplatform2.bean.http.GroupViewBean
import com.pelribex.operateplatform2.databinding.FragmentGroupBinding

class GroupFragment :BaseBindingFragment<FragmentGroupBinding,GroupViewModel>() {

    // 本地数据 上游给的
    private lateinit var groupList: List<GroupViewBean>
    /**
     * Created on the first initObserver call and reused after that, so a recreated view gets the
     * same adapter with a fresh list.
     */
    private var adapter: GroupAdapter? = null
    private var searchGroupList = ArrayList<GroupViewBean>()
    /**
     * Must be set before the first item click, or the click handler throws on the uninitialized
     * lateinit.
     */
    private lateinit var listener: GroupFragment.ChangeGroupListener

    override fun getBinding(inflater: LayoutInflater): FragmentGroupBinding =
        FragmentGroupBinding.inflate(inflater)

    override fun initValues() {
        // Seeds the view model with the host's list before any query runs, so a blank keyword can
        // restore the full list.
        mModel.setGroupList(groupList)
        initListener()
        initObserver()
    }

    private fun initListener (){
        mBinding.rvContent.layoutManager = LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false)
        // Starts hidden because the search field starts empty.
        mBinding.imgClear.visibility = View.INVISIBLE
        mBinding.imgClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clearing the text triggers the TextWatcher, which queries with an empty keyword
                // and so brings back the full list.
                mBinding.etKey.setText("")
                mBinding.imgClear.visibility = View.INVISIBLE
            }
        })
        mBinding.etKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
                // Re-filters on every change, including deletions, so the list always matches the
                // current text.
                mModel.queryOrderByKey(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 0) {
                    mBinding.imgClear.visibility = View.INVISIBLE
                } else {
                    mBinding.imgClear.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initObserver() {
        // Before any query, the empty-state view depends only on the host's list.
        groupViewShow(groupList.isNotEmpty())
        if(adapter == null){
            adapter = GroupAdapter()
            adapter!!.setList(groupList)
            mBinding.rvContent.adapter =adapter
        }else{
            adapter!!.setList(groupList)
            mBinding.rvContent.adapter =adapter
        }
        adapter!!.setOnItemClickListener(object :BaseBindingAdapter.OnItemClickListener<GroupViewBean>{
            override fun onClickItem(view: View, position: Int, data: GroupViewBean) {
                //更改选中状态
                data.isChecked = true
                for (bean in groupList){
                    if(bean.groupId != data.groupId){
                        bean.isChecked = false
                    }
                }
                adapter!!.notifyDataSetChanged()
                // 回调告知上游我点击的数据
                listener.onChangeGroupListener(groupId = data.groupId,groupName = data.groupName)
            }
        })
        mModel.companies.observe(this,object : Observer<List<GroupViewBean>>{
            override fun onChanged(list: List<GroupViewBean>?) {
                // After a search, groupList holds the filtered list rather than the host's, so
                // later clicks only reset beans in that filtered list.
                groupList = list!!
                groupViewShow(groupList.isNotEmpty())
                // When nothing matches, the adapter keeps its old rows, but the RecyclerView is
                // hidden and tvNoResult is shown instead.
                if (groupList.isNotEmpty()) {
                    adapter!!.setList(groupList)
                    adapter!!.notifyDataSetChanged()
                }
            }
        })


    }

    private fun groupViewShow(isShow: Boolean){
        mBinding.rvContent.visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding.tvNoResult.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    /**
     * @desc 提供外部数据的方法
     */
    fun setGroupList(list: List<GroupViewBean>){
        this.groupList = list
    }

    /**
     * @desc 设置回调
     */
    fun setOnChangeGroupListener(changeGroupListener: ChangeGroupListener){
        this.listener = changeGroupListener
    }

    /**
     * @desc 点击切换集团回调
     */
    interface ChangeGroupListener {
        fun onChangeGroupListener(groupId: String, groupName: String)
    }

    /**
     * Scoped to this fragment, so each GroupFragment instance has its own filter state.
     */
    override fun getViewModel(): GroupViewModel =
        ViewModelProviders.of(this, null).get(GroupViewModel::class.java)
}
