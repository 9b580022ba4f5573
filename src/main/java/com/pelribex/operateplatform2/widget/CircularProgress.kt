/*
 * A ProgressBar that starts indeterminate, using the platform's default circular progressBarStyle
 * unless another style is passed.
 */
package com.pelribex.operateplatform2.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The spinning circle shown while a download runs.
 */
class CircularProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        isIndeterminate = true
    }
}
