/*
 * Holds one app version record: id, version name and code, app type, download URL, version number,
 * update type, shop tag and note, each with a default so an empty instance is valid.
 */
package com.pelribex.updatelib.util

data class CheckCy7AppData(var id:String="",
                           var versionName: String="",
                           var versionCode: String="",
                           var appType: String="",
                           var downloadUrl: String="",
                           //版本号
                           var versionNum: String="",
                           //更新类型
                           var updateType: Int=0,
                           var allShopTag:Int=0,
                           var note: String = "")
