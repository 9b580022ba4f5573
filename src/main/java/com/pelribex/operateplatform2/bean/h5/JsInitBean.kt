/*
 * Data holder for three required strings and an Int orgType, none nullable.
 */
package com.pelribex.operateplatform2.bean.h5

data class JsInitBean (var token :String,var terminaId : String,var comId: String,var orgType: Int)
