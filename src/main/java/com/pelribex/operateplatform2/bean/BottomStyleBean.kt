package com.pelribex.operateplatform2.bean

/**
 * A message card's bottom row: its text, and where a tap goes (url, with getToken 1 when the url
 * needs a login token first, or a mini-program).
 */
data class BottomStyleBean(
    val color: String?,
    val text: String,
    val url: String?,
    val getToken: Int,
    val applets: AppletBean?
)
