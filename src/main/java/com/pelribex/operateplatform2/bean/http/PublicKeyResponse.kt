/*
 * Holds one nullable public key string, left null until something assigns it.
 */
package com.pelribex.operateplatform2.bean.http

/**
 *  获取公钥的 返回数据
 */
@Suppress("PropertyName")
class PublicKeyResponse {
    var publicKey: String? = null
}
