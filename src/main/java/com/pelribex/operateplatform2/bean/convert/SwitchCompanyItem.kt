/*
 * Pairs a mutable display name with one non-null GroupResponse.
 */
package com.pelribex.operateplatform2.bean.convert

import com.pelribex.operateplatform2.bean.http.GroupResponse

data class SwitchCompanyItem(
    var name:String,
    var bean:GroupResponse
)
