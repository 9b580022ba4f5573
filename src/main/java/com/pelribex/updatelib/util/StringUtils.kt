/*
 * Compares two dot-separated numeric version strings through a companion helper, so no instance is
 * needed.
 */
package com.pelribex.updatelib.util

class StringUtils {
    companion object{

        /*
        * 判断应用是否需要升级
        * */
        fun isNeedUpdate(currentVersion: String, anotherVersion: String): Boolean {
            // Trailing empty parts are dropped, so "1.2." splits like "1.2"; a non-numeric part
            // makes toInt throw.
            val curNumStrings = currentVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val lastNumStrings = anotherVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val curNumStringslen = curNumStrings.size
            val lastNumStringslen = lastNumStrings.size
            val len = Math.min(curNumStringslen, lastNumStringslen)
            for (i in 0 until len) {
                if (curNumStrings[i].toInt() != lastNumStrings[i].toInt()) {
                    // The first differing part decides: "1.2" against "1.10" gives 2-10<0, so
                    // true.
                    return !(curNumStrings[i].toInt() - lastNumStrings[i].toInt() >= 0)
                }
            }
            // With equal shared parts, only a longer other version returns true: "1.2" against
            // "1.2.1".
            return !(curNumStringslen - lastNumStringslen >= 0) //如果前缀是一样的，那大的版本号就是有大版本出来
        }

    }

}
