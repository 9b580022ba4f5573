/*
 * Binds each NewShopBean to item_shop_layout, showing its name, code and tips. If the shop's id
 * matches the logged-in orgId, the row shows a current marker in place of the enter button. The
 * divider is hidden on the last row.
 */
package com.pelribex.operateplatform2.page.mechanism

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.login.LoginSession

class MechanismShopAdapter(data: MutableList<NewShopBean>) :
    BaseQuickAdapter<NewShopBean, BaseViewHolder>(R.layout.item_shop_layout, data) {
    override fun convert(holder: BaseViewHolder, item: NewShopBean?) {
        val loginResponse = LoginSession.loginResponse
        // With no login, orgId is null and never equals an id string, so every row shows enter.
        val orgId = loginResponse?.principal?.orgId

        item?.let { it ->
            holder.setText(R.id.tv_item_shop_name, it.name)
            holder.setText(R.id.tv_item_shop_number, it.code)
            holder.setText(R.id.tv_item_shop_tips,it.tips)
            holder.setVisible(R.id.tv_item_shop_number_tips,true)
            // Taps on enter go to the adapter's child click listener, not to the row.
            holder.addOnClickListener(R.id.tv_item_shop_enter)
            // The Long id is compared as text, so id 1024 matches an orgId of "1024".
            if (orgId == it.id.toString()) {
                holder.setVisible(R.id.tv_item_shop_enter, false)
                holder.setVisible(R.id.tv_item_shop_current, true)
                holder.setVisible(R.id.iv_item_shop_current, true)
            } else {
                holder.setVisible(R.id.tv_item_shop_enter, true)
                holder.setVisible(R.id.tv_item_shop_current, false)
                holder.setVisible(R.id.iv_item_shop_current, false)
            }
            // Only the row at the last data index loses its divider.
            if (holder.adapterPosition == data.size - 1) {
                holder.setVisible(R.id.item_shop_line, false)
            } else {
                holder.setVisible(R.id.item_shop_line, true)
            }
        }
    }

}
