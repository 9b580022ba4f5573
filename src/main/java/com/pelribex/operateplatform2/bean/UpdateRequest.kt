/*
 * Bundles app type, center, shop and version code as non-null strings.
 */
package com.pelribex.operateplatform2.bean

data class UpdateRequest(
    val appType:String,
    val centerId:String,
    val shopId:String,
    val versionCode:String
)
