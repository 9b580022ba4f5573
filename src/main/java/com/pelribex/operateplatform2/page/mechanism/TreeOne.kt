/*
 * Top node of the expandable list: it holds TreeTwo children through AbstractExpandableItem and
 * reports 1 as both its item type and its level.
 */
package com.pelribex.operateplatform2.page.mechanism

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class TreeOne(val name: String,
                   val code: String,
                   val id: Long,
                   val owned: Boolean = true
                   ) : AbstractExpandableItem<TreeTwo>(), MultiItemEntity {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isSelect: Boolean = false

    override fun getItemType(): Int {
        return 1
    }

    override fun getLevel(): Int {
        return 1
    }
}
