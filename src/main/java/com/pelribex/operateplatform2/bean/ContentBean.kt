/*
 * A row with optional left and right styles; the displayed text prefers right, then left, then an
 * empty string.
 */
package com.pelribex.operateplatform2.bean

 data class ContentBean(
    val left: StyleBean?,
    val right: StyleBean?
){
     fun getShowRight() =
         if(right==null) left?.text?:"" else right.text
}
