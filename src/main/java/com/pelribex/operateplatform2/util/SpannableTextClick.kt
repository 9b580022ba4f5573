/*
 * Declares two no-argument callbacks, one for each clickable text part.
 */
package com.pelribex.operateplatform2.util

//SpannableText 点击回调
interface SpannableTextClick {
    fun firstTextClick()
    fun secondTextClick()
}
