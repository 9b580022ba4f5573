/*
 * A BaseResponse with an Any payload that adds whether the mobile number is registered.
 */
package com.pelribex.operateplatform2.bean

import com.pelribex.operateplatform2.bean.wx.BaseResponse

open class IsRegisteredMobileResponse(var isRegistered: Boolean):BaseResponse<Any>()
