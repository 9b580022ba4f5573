/*
 * Binds instruction rows to three layouts by view type. Types 0 and 1 share a text binding of
 * title, while type 2 shows the image res and drives iv_hand's visibility from hasHand.
 */
package com.pelribex.operateplatform2.page.leading

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelribex.operateplatform2.R

class LeadingAdapter(data: MutableList<LeadingBean>) :
    BaseMultiItemQuickAdapter<LeadingBean,BaseViewHolder>(data) {
    init {
        addItemType(0,R.layout.item_leading_title)
        addItemType(1,R.layout.item_leading_subtitle)
        addItemType(2,R.layout.item_leading_img)
    }

    /**
     * A row of any other view type gets nothing bound.
     */
    override fun convert(holder: BaseViewHolder, item: LeadingBean) {
        when(holder.itemViewType){
            0,1->{
                holder.setText(R.id.tv_leading,item.title)
            }
            2->{
                holder.setImageResource(R.id.iv_leading,item.res)
                holder.setGone(R.id.iv_hand,!item.hasHand)
            }
        }
    }
}
