/*
 * Computes a file's MD5 by streaming it through MessageDigest in 8192-byte chunks, then renders
 * the 16 digest bytes as 32 hex characters.
 */
package com.pelribex.updatelib.util

import java.io.File
import java.security.MessageDigest

class FileUtil {
    companion object {

        /*
        * 文件的MD5，小写十六进制
        * */
        @JvmStatic
        fun md5(file: File): String = toHex(digest(file))

        fun digest(file: File): ByteArray {
            val md = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                var len = input.read(buffer)
                while (len != -1) {
                    md.update(buffer, 0, len)
                    len = input.read(buffer)
                }
            }
            return md.digest()
        }

        /**
         * A negative byte such as -1 still formats as two digits, "ff".
         */
        fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
    }
}
