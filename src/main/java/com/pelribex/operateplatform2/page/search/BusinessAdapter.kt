/*
 * Binds GroupViewBean rows into store list items that show the id and name, with check and search
 * markers. It also reports which store is chosen.
 */
package com.pelribex.operateplatform2.page.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelribex.operateplatform2.base.adapter.BaseBindingAdapter
import com.pelribex.operateplatform2.bean.http.GroupViewBean
import com.pelribex.operateplatform2.databinding.ItemBusinessItemBinding

/**
 * @description 展示选择门店列表界面
 */
class BusinessAdapter : BaseBindingAdapter<ItemBusinessItemBinding, GroupViewBean>() {

    override fun onCreateBind(inflater: LayoutInflater, parent: ViewGroup): ItemBusinessItemBinding {
        return ItemBusinessItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(binding: ItemBusinessItemBinding, position: Int, bean: GroupViewBean) {
        // The id and name are joined by a space, so groupId "001" and groupName "North" display as
        // "001 North".
        binding.tvName.text = "${bean.groupId} ${bean.groupName}"
        binding.imgCheck.visibility = if (bean.isChecked) View.VISIBLE else View.GONE

        binding.imgSearch.visibility = if (bean.isSearch) View.VISIBLE else View.GONE
    }

    /**
     * Returns the groupId of the first checked bean in list order, or an empty string if none is
     * checked. A null list throws on the !! operator.
     */
    fun getSelectedGroupId(): String {
        getList()!!.forEach { bean ->
            if (bean.isChecked) {
                return bean.groupId
            }
        }
        return ""
    }
}
