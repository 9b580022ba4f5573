/*
 * Carries the phone number for an SMS verification code request.
 */
package com.pelribex.operateplatform2.bean.wx

class GetSmsVerifyCodeRequest(
        var phoneNo: String = "",
        var codeon: String = "1",
        var codefrom: String = "3"
)
