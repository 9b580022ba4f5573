package com.pelribex.operateplatform2.bean

/**
 * The WeChat mini-program a message's bottom row opens: ghid is its user name, type 0 the
 * release, 1 the test and 2 the preview build.
 */
data class AppletBean(
    val ghid: String,
    val path: String?,
    val type: Int,
    val icon: String?
)
