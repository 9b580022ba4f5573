/*
 * Carries an integer state, with content and JsWXAppletBean data both defaulting to null.
 */
package com.pelribex.operateplatform2.bean.h5

data class JsDataBean(
    var state:Int,
    var content:String? = null,
    var data: JsWXAppletBean? = null
)
