/*
 * An adapter that shows each string as a tab header and marks one position as selected. Setting
 * selectPos rebinds every row, and convert compares each row's position with it to set the name's
 * selected and bold state and the underline's selected state.
 */
package com.pelribex.operateplatform2.widget

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelribex.operateplatform2.R

class TabHeaderAdapter( mDatas: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tab_header, mDatas) {

    /**
     * It starts at 0, so the first tab is selected. Any assignment, even of the same value,
     * refreshes the whole list, and a value outside the list selects no tab.
     */
    var selectPos: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_name).apply {
            isSelected = holder.layoutPosition == selectPos
            paint.isFakeBoldText = holder.layoutPosition == selectPos
            text = item
        }
        holder.getView<ImageView>(R.id.iv_line).isSelected = holder.layoutPosition == selectPos
    }

}
