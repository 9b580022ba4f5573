/*
 * Encrypts text with an RSA public key given as a string: encryptByPublic rebuilds the key through
 * getPublicKeyFromX509, encrypts the UTF-8 bytes with PKCS#1 padding and hands the ciphertext to
 * Base64Util.encode.
 */
package com.pelribex.operateplatform2.util

import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

class RSAUtils {

    companion object {
        /**
         * 获取公钥对象
         */
        @Throws(NoSuchAlgorithmException::class, Exception::class)
        private fun getPublicKeyFromX509(bysKey: String): PublicKey {
            // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure, otherwise
            // generatePublic throws.
            val decodedKey: ByteArray = Base64Util.decode(bysKey)
            val x509: X509EncodedKeySpec = X509EncodedKeySpec(decodedKey)
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(x509)
        }

        /**
         * 公钥加密，失败时返回空字符串
         * @param content       明文
         * @param pulickey      公钥
         */
        fun encryptByPublic(content: String, pulickey: String): String {
            return try {
                val publicKey: PublicKey = getPublicKeyFromX509(pulickey)
                // A single doFinal encrypts one block, so the content must fit the key size minus
                // 11 bytes, e.g. 245 bytes for a 2048-bit key; longer input throws and reaches the
                // catch.
                val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                val cryptograph: ByteArray = cipher.doFinal(content.toByteArray(charset("UTF-8")))
                Base64Util.encode(cryptograph)
            } catch (e: Exception) {
                ""
            }
        }

    }
}
