/*
 * Sets up a popup that sizes to its content, takes focus, has a transparent background and ignores
 * touches outside it.
 */
package com.pelribex.operateplatform2.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow

class BasePopupWindow(context: Context) : PopupWindow(context) {
    protected var mContext: Context = context

    init {
        initWindows()
    }

    private fun initWindows() {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = setoutSideTouchable
        isFocusable = true
        // A ColorDrawable with color 0 is fully transparent.
        setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * This getter has no backing field, so init can read it safely. It always returns false.
     */
    protected val setoutSideTouchable: Boolean
        protected get() = false
}
