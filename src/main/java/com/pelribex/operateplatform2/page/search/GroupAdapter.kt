/*
 * Binds GroupViewBean rows into search-result list items and highlights the bean's keyword inside
 * the store name. The check and search markers follow the bean flags. The context is captured when
 * a row is created and is used when a row is bound, so binding depends on creation having run
 * first. getGroupId reads the first row's id.
 */
package com.pelribex.operateplatform2.page.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelribex.operateplatform2.base.adapter.BaseBindingAdapter
import com.pelribex.operateplatform2.bean.http.GroupViewBean
import com.pelribex.operateplatform2.databinding.ItemSearchItemBinding
import com.pelribex.operateplatform2.util.makeHighLight

/**
 * @description 展示选择门店列表界面
 */
open class GroupAdapter : BaseBindingAdapter<ItemSearchItemBinding, GroupViewBean>() {
    /**
     * This field is set in onCreateBind and passed to makeHighLight for keyword styling.
     */
    private lateinit var context: Context

    override fun onCreateBind(inflater: LayoutInflater, parent: ViewGroup): ItemSearchItemBinding {
        context = parent.context
        return ItemSearchItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(binding: ItemSearchItemBinding, position: Int, bean: GroupViewBean) {

        if (bean.keyword.isNotEmpty()) {
            val items = bean.keyword

            // If highlighting yields an empty result, the plain group name is shown instead.
            val builder = bean.groupName.makeHighLight(items, context)

            if (builder.isNotEmpty()) {
                binding.tvName.text = builder
            } else {
                binding.tvName.text = bean.groupName
            }
        } else {
            binding.tvName.text = bean.groupName
        }

        binding.imgCheck.visibility = if (bean.isChecked) View.VISIBLE else View.GONE

        binding.imgSearch.visibility = if (bean.isSearch) View.VISIBLE else View.GONE
    }

    /**
     * Returns the groupId of the first item whether or not it is checked. A null list fails at !!,
     * and an empty list fails at index 0.
     */
    fun getGroupId(): String {
        return getList()?.let {
            it[0]
        }!!.groupId
    }

}
