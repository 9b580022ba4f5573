/*
 * Data holder that bundles strings, two flags and a nested JsManagerCar.
 */
package com.pelribex.operateplatform2.bean.h5

/**
 * Only source and pullToRefersh are nullable and may be left out.
 */
data class JsH5UrlBean(
    var url: String,
    var linkUrl: String,
    var name: String,
    var id: String,
    var bizData: JsManagerCar,
    var zalrinix:Boolean,
    var header:Boolean,
    var source: String ?= "",
    var pullToRefersh: Boolean ?= false)
