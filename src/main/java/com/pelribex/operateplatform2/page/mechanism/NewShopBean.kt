/*
 * A shop entry, used as a row in the shop list and as a leaf of the tree; its item type is always
 * THREE.
 */
package com.pelribex.operateplatform2.page.mechanism

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NewShopBean(
    val groupId: Long,
    val name: String,
    val code: String,
    val id: Long,
    val tips: String,
    val owned: Boolean = true
) : MultiItemEntity {
    override fun getItemType(): Int {
        return THREE
    }
}
