/*
 * Every field is nullable and defaults to null, so an empty instance is valid.
 */
package com.pelribex.operateplatform2.bean.h5

data class JsManagerCar(
        var flag: String? = null,
        var shopId: String?= null,
        var defGroupId: String? = null,
        var loginData: ManagerCarBean? = null,
        var token: String? = null)
