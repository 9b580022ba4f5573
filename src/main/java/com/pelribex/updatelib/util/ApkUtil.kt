/*
 * Asks the package manager for the running app's own package info, keyed by the package name its
 * Context reports, with flag 0 so no optional sections are requested.
 */
package com.pelribex.updatelib.util

import android.content.Context
import android.content.pm.PackageManager

class ApkUtil {
    companion object {

        /*
        * 当前安装的版本名，读不到时为空串
        * */
        @JvmStatic
        fun getVersionName(context: Context): String {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
    }
}
