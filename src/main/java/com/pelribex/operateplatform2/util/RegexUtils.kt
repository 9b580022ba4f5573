/*
 * Validates phone numbers and passwords through stateless companion functions that return true
 * when the input passes.
 */
package com.pelribex.operateplatform2.util

import kotlin.text.Regex

/**
 * 正则验证
 */
class RegexUtils {
    companion object {
        fun isIllegal(text: String?): Boolean {
            // Accepts exactly 11 digits whose second digit is 3 to 9, e.g. 13812345678; a null
            // text throws at the !!.
            val regex = Regex("^(13|15|18|14|17|16|19)\\d{9}\$")
            return regex.matches(text!!)
        }

        fun phoneVerify(phoneNum: String?): Boolean {
            // Only length and a leading 1 are checked, so non-digits after it still pass.
            return !phoneNum.isNullOrBlank() && phoneNum.length == 11 && phoneNum.startsWith("1")
        }


        /**
         * true 表示密码去掉首尾空白后长度在 3 到 30 之间
         */
        fun isPasswordIllegal(password: String?): Boolean {
            if (!password.isNullOrEmpty() && password.trim().length >= 3 && password.trim().length <= 30) {
                return true
            }
            return false
        }
    }

}
