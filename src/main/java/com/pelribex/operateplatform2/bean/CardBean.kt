/*
 * Card content parsed from message JSON, with optional title, subtitle and bottom styles plus a
 * list of rows.
 */
package com.pelribex.operateplatform2.bean


 data class CardBean(
     var id:String,
     var time:Long,
     var isRead:Boolean,
     val bottom: BottomStyleBean?,
     val mainlist: List<ContentBean>,
     val subtitle: StyleBean?,
     val title: StyleBean?
)
