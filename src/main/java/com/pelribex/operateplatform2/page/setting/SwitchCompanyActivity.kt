/*
 * Shows the groups loaded by SwitchCompanyViewModel as a vertical list and lets the user pick one.
 * When the list arrives, the view model finds the row matching the group saved under
 * MMkvConstant.DEF_GROUP, and that row is highlighted. The view model also records that group's id
 * at this point. Each tap moves the highlight and immediately saves the tapped group as JSON under
 * the same key, so the choice persists without any confirm step. On back, the caller gets
 * RESULT_OK only when the highlighted group's id differs from the id recorded at load.
 */
package com.pelribex.operateplatform2.page.setting

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.base.adapter.BaseBindingAdapter
import com.pelribex.operateplatform2.bean.convert.SwitchCompanyItem
import com.pelribex.operateplatform2.databinding.ActivitySwitchCompanyBinding
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV

class SwitchCompanyActivity(private val layoutId: Int = R.layout.activity_switch_company) : BaseBindingActivity<ActivitySwitchCompanyBinding, SwitchCompanyViewModel>() {

    override fun getLayoutId() = layoutId

    override fun getViewModel(): SwitchCompanyViewModel = ViewModelProviders.of(this, null).get(SwitchCompanyViewModel::class.java)

    val adapter: CompanyAdapter = CompanyAdapter()
    /**
     * Id of the group that was saved before this screen opened, copied from the view model and
     * compared against the selection on back.
     */
    var mStartGroupId:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.actionbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.actionbar.tvTitle.text = getString(R.string.switch_company)
        mBinding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mModel.companies.observe(this, Observer<List<SwitchCompanyItem>> {
            adapter.list = it
            // initSelection has to run before the next line, because that call is what assigns
            // mModel.mStartGroupId; it returns -1 when no row matches.
            adapter.selection = mModel.initSelection(it)
            mStartGroupId = mModel.mStartGroupId
            adapter.notifyDataSetChanged()
        })

        adapter.onItemClickListener = object : BaseBindingAdapter.OnItemClickListener<SwitchCompanyItem> {
            override fun onClickItem(view: View, position: Int, data: SwitchCompanyItem) {
                adapter.selection = position
                adapter.notifyDataSetChanged()
                // The whole group bean is stored, and initSelection parses it back into a
                // GroupResponse on the next load.
                MMKV.defaultMMKV().encode(MMkvConstant.DEF_GROUP, Gson().toJson(data.bean))
            }
        }
        mBinding.rvList.adapter = adapter
        mModel.getCompanies_2()
    }

    // Report a change to the caller when the selected group differs from the initial one
    override fun onBackPressed() {
        try{
            // If the selection is -1 or the list never arrived, getItem can throw; the catch then
            // skips setResult, so back navigation still proceeds with no result.
            if (adapter.getItem(adapter.selection).bean.groupId != mStartGroupId) {
                setResult(Activity.RESULT_OK)
            }
        }catch (e:Throwable){}
        super.onBackPressed()
    }
}
