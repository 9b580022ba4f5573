/*
 * List adapter that binds each ContentBean into item_content as a left label and a right value,
 * coloring each from the bean's color strings.
 */
package com.pelribex.operateplatform2.widget

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.bean.ContentBean

class ItemAdapter(list: MutableList<ContentBean>) : BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout.item_content, list) {
    override fun convert(holder: BaseViewHolder, item: ContentBean) {
        // The left label is GONE when the item has no right part, and the right text comes from
        // getShowRight. Left color defaults to #999999 and right color to #000000.
        holder.setText(R.id.tv_left, item.left?.text)
            .setText(R.id.tv_right, item.getShowRight())
            .setGone(R.id.tv_left, item.right==null)
            .setTextColor(
                R.id.tv_left,
                getTextColor(item.left?.color?:"#999999")
            )
            .setTextColor(
                R.id.tv_right,
                // without a right part the right text takes the left style
                getTextColor(if (item.right != null) item.right?.color ?: "#000000" else item.left?.color ?: "#999999")
            )
    }


    /**
     * An unparsable color string such as "red1" makes parseColor throw, and it falls back to black
     * instead of crashing the bind.
     */
    private fun getTextColor(color: String): Int {
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.BLACK
        }
    }

}
