/*
 * A permission node that nests child nodes of the same type, and carries ids, codes, state flags
 * and a sort order.
 */
package com.pelribex.operateplatform2.bean

 data class PermissionData(
     val childPermissions: List<PermissionData>,
     val code: String,
     val iconUrl: Any,
     val id: Int,
     val isConfig: Int,
     val isState: Int,
     val level: Int,
     val linkUrl: Any,
     val name: String,
     val parentId: Int,
     val productCode: String,
     val sort: Int,
     val type: Int
)
