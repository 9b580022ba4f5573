/*
 * Holds one item row for printing; count and total are kept as text.
 */
package com.pelribex.operateplatform2.bean.print

data class ItemList(
        //菜品名称（商品名称）
        var name: String,
        //菜品规格
        var size: String,
        //菜品数量
        var count: String,
        //菜品总价
        var total: String,
        //描述次序
        var order: Int
)
