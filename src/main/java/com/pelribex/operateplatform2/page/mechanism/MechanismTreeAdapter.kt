/*
 * Renders a three-level expandable tree: TreeOne rows, TreeTwo rows under them, and NewShopBean
 * leaves, each type code tied to its own layout. Every row shows a name and code. The row whose id
 * matches the logged-in orgId is marked current instead of showing an enter button, and the last
 * row has no divider. Tapping a level-one or level-two row that has children calls the library's
 * expand or collapse, which inserts or removes those children in data.
 */
package com.pelribex.operateplatform2.page.mechanism

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.page.login.LoginSession

class MechanismTreeAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Each code registered here must match the getItemType of its entity, as NewShopBean returns
     * THREE.
     */
    init {
        addItemType(ONE, R.layout.item_tree_one_layout)
        addItemType(TWO, R.layout.item_tree_two_layout)
        addItemType(THREE, R.layout.item_tree_three_layout)
    }

    /**
     * orgId is read again on each bind, so rows bound after a login change show the new current
     * organisation.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val loginResponse = LoginSession.loginResponse
        val orgId = loginResponse?.principal?.orgId
        when (item.itemType) {
            ONE -> {
                // This is the fallback count when the row has no children.
                val shopBeanCount: Int = 0

                // An item reporting ONE must be a TreeOne, or this cast throws ClassCastException.
                val oneBean: TreeOne = item as TreeOne
                // setGone(id, true) hides the view, as the other adapters use it; the top level
                // keeps its row shown.
                holder.setGone(R.id.ll_tree_one, false)
                // For example, a TreeOne with three shops gives 3, and one with no children gives
                // 0, which hides the arrow and makes a tap do nothing.
                val shopBeanCount1 = if (oneBean.hasSubItem()) {
                    oneBean.subItems.size
                } else {
                    shopBeanCount
                }
                holder.setText(R.id.tv_item_tree_name, oneBean.name)
                holder.setText(R.id.tv_item_tree_number, oneBean.code)
                holder.addOnClickListener(R.id.tv_item_tree_enter_one)
                // The id is matched against orgId as text, as in the shop adapter.
                if (oneBean.id.toString() == orgId) {
                    holder.setVisible(R.id.tv_item_tree_enter_one, false)
                    holder.setVisible(R.id.tv_item_tree_current, true)
                    holder.setVisible(R.id.iv_item_tree_current, true)
                } else {
                    holder.setVisible(R.id.tv_item_tree_enter_one, true)
                    holder.setVisible(R.id.tv_item_tree_current, false)
                    holder.setVisible(R.id.iv_item_tree_current, false)
                }
                // The arrow shows triangle while the row is expanded and triangle_left while it is
                // collapsed.
                if (oneBean.isExpanded) {
                    Glide.with(mContext).load(R.mipmap.triangle).into(holder.getView<ImageView>(R.id.iv_tree_one))
                } else {
                    Glide.with(mContext).load(R.mipmap.triangle_left).into(holder.getView<ImageView>(R.id.iv_tree_one))
                }
                // The listener is set again on every bind and replaces the old one. It reads
                // adapterPosition when tapped rather than when bound, so the position stays right
                // after rows are inserted or removed above it.
                holder.itemView.setOnClickListener {
                    if (oneBean.hasSubItem() && shopBeanCount1 >= 1) {
                        if (oneBean.isExpanded) {
                            collapse(holder.adapterPosition)
                        } else {
                            expand(holder.adapterPosition)
                        }
                    }
                }
                // data includes the expanded children, so the divider is dropped only under the
                // last row in the list.
                if (holder.adapterPosition == data.size - 1) {
                    holder.setVisible(R.id.item_tree_line, false)
                } else {
                    holder.setVisible(R.id.item_tree_line, true)
                }
                // The arrow shows only when a tap would expand or collapse the row.
                if (oneBean.hasSubItem() && shopBeanCount1 >= 1) {
                    holder.setVisible(R.id.iv_tree_one, true)
                } else {
                    holder.setVisible(R.id.iv_tree_one, false)
                }
            }
            // This branch repeats ONE for second-level rows but leaves ll_tree_one alone. It
            // relies on item_tree_two_layout using the same view ids as ONE, apart from the enter
            // button.
            TWO -> {
                val shopBeanCount: Int = 0
                val twoBean: TreeTwo = item as TreeTwo
                val shopBeanCount1 = if (twoBean.hasSubItem()) {
                    twoBean.subItems.size
                } else {
                    shopBeanCount
                }
                holder.setText(R.id.tv_item_tree_name, twoBean.name)
                holder.setText(R.id.tv_item_tree_number, twoBean.code)
                holder.addOnClickListener(R.id.tv_item_tree_enter)
                if (twoBean.id.toString() == orgId) {
                    holder.setVisible(R.id.tv_item_tree_enter, false)
                    holder.setVisible(R.id.tv_item_tree_current, true)
                    holder.setVisible(R.id.iv_item_tree_current, true)
                } else {
                    holder.setVisible(R.id.tv_item_tree_enter, true)
                    holder.setVisible(R.id.tv_item_tree_current, false)
                    holder.setVisible(R.id.iv_item_tree_current, false)
                }
                if (twoBean.isExpanded) {
                    Glide.with(mContext).load(R.mipmap.triangle).into(holder.getView<ImageView>(R.id.iv_tree_one))
                } else {
                    Glide.with(mContext).load(R.mipmap.triangle_left).into(holder.getView<ImageView>(R.id.iv_tree_one))
                }
                holder.itemView.setOnClickListener {
                    if (twoBean.hasSubItem() && shopBeanCount1 >= 1) {
                        if (twoBean.isExpanded) {
                            collapse(holder.adapterPosition)
                        } else {
                            expand(holder.adapterPosition)
                        }
                    }
                }
                if (holder.adapterPosition == data.size - 1) {
                    holder.setVisible(R.id.item_tree_line, false)
                } else {
                    holder.setVisible(R.id.item_tree_line, true)
                }
                if (twoBean.hasSubItem() && shopBeanCount1 >= 1) {
                    holder.setVisible(R.id.iv_tree_one, true)
                } else {
                    holder.setVisible(R.id.iv_tree_one, false)
                }
            }
            // Shop leaves have no toggle and use the _two view ids from item_tree_three_layout.
            THREE -> {
                val threeBean: NewShopBean = item as NewShopBean
                holder.setText(R.id.tv_item_tree_name_two, threeBean.name)
                holder.setText(R.id.tv_item_tree_number_two, threeBean.code)
                holder.addOnClickListener(R.id.tv_item_tree_enter_two)
                if (threeBean.id.toString() == orgId) {
                    holder.setVisible(R.id.tv_item_tree_enter_two, false)
                    holder.setVisible(R.id.tv_item_tree_current_two, true)
                    holder.setVisible(R.id.iv_item_tree_current_two, true)
                } else {
                    holder.setVisible(R.id.tv_item_tree_enter_two, true)
                    holder.setVisible(R.id.tv_item_tree_current_two, false)
                    holder.setVisible(R.id.iv_item_tree_current_two, false)
                }
                // As above, only the row at the last data index hides its divider.
                if (holder.adapterPosition == data.size - 1) {
                    holder.setVisible(R.id.item_tree_line_two, false)
                } else {
                    holder.setVisible(R.id.item_tree_line_two, true)
                }
            }
        }
    }


}
