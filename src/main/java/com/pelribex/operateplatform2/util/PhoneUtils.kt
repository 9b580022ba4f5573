/*
 * Reports the device brand by comparing Build.BRAND, lowercased with the default locale, against
 * fixed names; each method is stateless and independent, and returns false when the brand is null
 * or unmatched.
 */
package com.pelribex.operateplatform2.util

import android.os.Build
import java.util.Locale

object PhoneUtils {
    fun isHuawei(): Boolean {
        // Either name counts, so a device reporting HONOR lowercases to honor and returns true.
        return if (Build.BRAND != null && (Build.BRAND.lowercase(Locale.getDefault()) == "huawei" || Build.BRAND.lowercase(Locale.getDefault()) == "honor")) {
            true
        } else false
    }

    fun isXiaomi(): Boolean {
        // Both xiaomi and redmi match, so BRAND Redmi gives redmi and returns true.
        return if (Build.BRAND != null && (Build.BRAND.lowercase(Locale.getDefault()) == "xiaomi" || Build.BRAND.lowercase(Locale.getDefault()) == "redmi")) {
            true
        } else false
    }

    fun isOPPO(): Boolean {
        // The null check runs first so lowercase never runs on a null brand; only an exact match
        // passes, so a brand with extra text fails.
        return if (Build.BRAND != null && Build.BRAND.lowercase(Locale.getDefault()) == "oppo") {
            true
        } else false
    }

    fun isVIVO(): Boolean {
        return if (Build.BRAND != null && Build.BRAND.lowercase(Locale.getDefault()) == "vivo") {
            true
        } else false
    }

    fun isMeizu(): Boolean {
        return if (Build.BRAND != null && Build.BRAND.lowercase(Locale.getDefault()) == "meizu") {
            true
        } else false
    }

    fun isSamsung(): Boolean {
        return if (Build.BRAND != null && Build.BRAND.lowercase(Locale.getDefault()) == "samsung") {
            true
        } else false
    }

    fun isLeTV(): Boolean {
        return if (Build.BRAND != null && Build.BRAND.lowercase(Locale.getDefault()) == "letv") {
            true
        } else false
    }

    fun isSmartisan(): Boolean {
        return if (Build.BRAND != null && Build.BRAND.lowercase(Locale.getDefault()) == "smartisan") {
            true
        } else false
    }
}
