package com.pelribex.updatelib.util

/**
 * shopId defaults to "0", unlike the other text fields. Both text fields are nullable and may be
 * set to null later.
 */
data class CheckCy7AppVersion(var shopId: String? = "0", //	门店ID	String
                        var appType: String? = "",    //	app类型  String
                        var type:Int=1        //	更新类型	Integer
)
