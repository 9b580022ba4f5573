/*
 * Popup menu with two entries that call the matching OnMenuListener method and then close the
 * popup. The constructor inflates the layout, sets it as the content view and makes the window
 * focusable and dismissible by an outside touch. showViewCount sets the popup's size from the
 * number of entries.
 */
package com.pelribex.operateplatform2.widget

import android.content.Context
import android.view.LayoutInflater

import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.pelribex.operateplatform2.databinding.LayoutMainPopupBinding
import com.pelribex.operateplatform2.util.ScreenUtils

class MainPopWindow(context: Context, listener: OnMenuListener) : RelativePopupWindow() {
    private var modifyHeight: Int = 0
    private var binding: LayoutMainPopupBinding

    interface OnMenuListener {
        fun onChangeMain()
        fun onChangeBusiness()
    }

    init {
        binding = LayoutMainPopupBinding.inflate(LayoutInflater.from(context), null)
        contentView = binding.root
        initWindow()

        binding.tvCustom.setOnClickListener {
            listener.onChangeMain()
            dismiss()
        }
        binding.tvChange.setOnClickListener {
            listener.onChangeBusiness()
            dismiss()
        }
    }

    /**
     * A count of 1 gives a height of 70dp and 2 gives 120dp. Any other count keeps the previous
     * height, which starts at 0. Width is always 150dp.
     */
    fun showViewCount(count: Int) {
        when (count) {
            1 -> modifyHeight = ScreenUtils.dip2px(70f)
            2 -> {
                modifyHeight = ScreenUtils.dip2px(120f)
            }
        }
        width = ScreenUtils.dip2px(150f)

       height=modifyHeight
    }

    private fun initWindow() {
        // Focusable lets the popup receive touches and key events, and isOutsideTouchable lets an
        // outside touch dismiss it.
        isFocusable = true
        isOutsideTouchable = true
    }

}
