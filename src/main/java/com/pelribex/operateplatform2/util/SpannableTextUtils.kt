/*
 * Builds a SpannableString from text with two click ranges, each wrapped in a Clickable made from
 * the context and its own listener.
 */
package com.pelribex.operateplatform2.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.View

/**
 * @Description 修改文本部分属性的工具类
 */

//修改后的文本，
fun getSpannableText(
    content: Context,
    text: String,
    firstStart: Int,
    firstEnd: Int,
    secondStart: Int,
    secondEnd: Int,
    mFirstListener: View.OnClickListener,
    mSecondListener: View.OnClickListener
): SpannableString {
    // Ranges are start-inclusive and end-exclusive and must lie within text, else setSpan throws;
    // for "Agree Terms", 6 to 11 covers Terms.
    val spannableString = SpannableString(text)
    // 设置点击事件
    spannableString.setSpan(
        Clickable(content, mFirstListener),
        firstStart, //开始
        firstEnd,  //结束
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        Clickable(content, mSecondListener), secondStart, secondEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}
