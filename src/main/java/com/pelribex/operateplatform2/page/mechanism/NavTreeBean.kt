package com.pelribex.operateplatform2.page.mechanism

/**
 * One node of the organisation tree (group, brand, shop); owned says the user may act on it.
 */
data class NavTreeBean(
    val name: String?,
    val code: String?,
    val id: Long,
    val owned: Boolean,
    val children: List<NavTreeBean>
)
