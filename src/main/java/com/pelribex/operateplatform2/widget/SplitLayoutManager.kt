/*
 * Sizes each child to an equal share of the RecyclerView's inner width or height by rewriting its
 * layout params whenever they are checked. Returning true accepts every params object.
 */
package com.pelribex.operateplatform2.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that splits its width (or height) equally among [count] items.
 */
class SplitLayoutManager(orientation: Int, private val count: Int) :
    LinearLayoutManager(null, orientation, false) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        if (count > 0) {
            if (orientation == HORIZONTAL) {
                // Integer division: 1000 px of content over 3 items gives 333 px each, and 1 px
                // stays unused.
                lp.width = (width - paddingLeft - paddingRight) / count
            } else {
                lp.height = (height - paddingTop - paddingBottom) / count
            }
        }
        return true
    }

    companion object {
        const val HORIZONTAL = LinearLayoutManager.HORIZONTAL
    }
}
