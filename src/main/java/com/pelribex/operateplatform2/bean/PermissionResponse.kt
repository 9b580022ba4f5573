/*
 * Pairs a group identifier with its list of permission entries.
 */
package com.pelribex.operateplatform2.bean

data class PermissionResponse(
    val groupId: String,
    val permissions: List<PermissionData>
)
