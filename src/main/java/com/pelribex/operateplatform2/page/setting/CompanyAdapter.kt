/*
 * Lists companies and shows a check mark on the one selected row. A tap stores the tapped position
 * and redraws every row.
 */
package com.pelribex.operateplatform2.page.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelribex.operateplatform2.base.adapter.BaseBindingAdapter
import com.pelribex.operateplatform2.bean.convert.SwitchCompanyItem
import com.pelribex.operateplatform2.databinding.AdapterCompanyBinding

class CompanyAdapter : BaseBindingAdapter<AdapterCompanyBinding, SwitchCompanyItem>() {
    /**
     * -1 matches no position, so no row shows a check until one is tapped.
     */
    var selection = -1

    override fun onCreateBind(inflater: LayoutInflater, parent: ViewGroup): AdapterCompanyBinding {
        return AdapterCompanyBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(binding: AdapterCompanyBinding, position: Int, bean: SwitchCompanyItem) {
        binding.apply {
            tvName.text = bean.name
            ivCheck.visibility = if (position == selection) View.VISIBLE else View.GONE
            // The first row hides its divider, so dividers appear only between rows.
            divider.visibility = if (position == 0) View.GONE else View.VISIBLE

        }

    }

    override fun onClickItem(v: View, position: Int, bean: SwitchCompanyItem) {
        super.onClickItem(v, position, bean)
        selection = position
        // A full refresh is needed because the previously checked row must also hide its check
        // mark.
        notifyDataSetChanged()
    }


}
