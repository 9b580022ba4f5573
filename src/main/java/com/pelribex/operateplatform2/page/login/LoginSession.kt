/*
 * Holds the logged-in session in memory for the whole process. start loads the token saved in MMKV
 * and keeps the login response, and destroy clears the token, the login and the auth info
 * together.
 */
package com.pelribex.operateplatform2.page.login

import com.pelribex.operateplatform2.bean.GetAuthUserInfoResponse
import com.pelribex.operateplatform2.bean.LoginResponse
import com.pelribex.operateplatform2.bean.Principal
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV

object LoginSession {

    var token: String? = null
    var toMessageId: String? = null
    var loginResponse: LoginResponse? = null
    var authInfoResponse: GetAuthUserInfoResponse? = null
    var lxdShootImage: String? = ""

    fun start(response: LoginResponse) {
        readToken()
        loginResponse = response
    }

    /**
     * 保存授权用户信息
     */
    fun startAuthInfo(response: GetAuthUserInfoResponse) {
        authInfoResponse = response
    }


    private fun readToken() {
        // decodeString gives null when no token has been saved.
        token = MMKV.defaultMMKV().decodeString(MMkvConstant.TOKEN)
    }

    fun getCurrentGroup(): Principal? {
        return loginResponse?.principal
    }

    fun destroy() {
        token = null
        loginResponse = null
        destroyAuthInfo()
    }

    fun destroyAuthInfo() {
        authInfoResponse = null
    }


}
