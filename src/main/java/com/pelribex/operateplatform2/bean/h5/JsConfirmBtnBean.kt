/*
 * Groups three mutable strings: a message and two button labels.
 */
package com.pelribex.operateplatform2.bean.h5

data class JsConfirmBtnBean(
    var message:String,
    var confirmBtn:String,
    var cancelBtn:String
)
