/*
 * Holds one update record as immutable values: version code and name, download address, note,
 * timestamps, type and flag fields.
 */
package com.pelribex.operateplatform2.bean

data class UpdateResponse(
    val allShopTag: Int,
    val appType: String,
    val customVersion: Boolean,
    val downloadUrl: String,
    val enableTag: Boolean,
    val id: String,
    val modifyTime: String,
    val note: String,
    val updateType: Int,
    val upgrade: Boolean,
    val versionCode: String,
    val versionName: String
)
