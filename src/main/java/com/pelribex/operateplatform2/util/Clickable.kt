/*
 * A ClickableSpan that forwards span clicks to the supplied listener and draws its text in a fixed
 * blue color without an underline.
 */
package com.pelribex.operateplatform2.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pelribex.operateplatform2.R

class Clickable constructor(val content: Context, private val mListener: View.OnClickListener):
    ClickableSpan(), View.OnClickListener {

    override fun onClick(v:View){
        mListener.onClick(v)
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.color=content.resources.getColor(R.color.blue_1882EC)
        ds.isUnderlineText = false
    }
}
