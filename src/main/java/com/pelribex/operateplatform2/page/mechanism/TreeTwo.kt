/*
 * Middle node: it sits under TreeOne, expands into NewShopBean children and reports 2 as its item
 * type and its level.
 */
package com.pelribex.operateplatform2.page.mechanism

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class TreeTwo(val name: String,
                   val code: String,
                   val id: Long,
                   val owned: Boolean = true) :
    AbstractExpandableItem<NewShopBean>(), MultiItemEntity {
    /**
     * Kept out of equals, hashCode and copy because it is declared in the body.
     */
    var isSelect: Boolean = false

    override fun getItemType(): Int {
        return 2
    }

    override fun getLevel(): Int {
        return 2
    }
}
