/*
 * Checks the headers HeaderInterceptor puts on outgoing requests by running it in a real OkHttp
 * client. The client's last interceptor records the request and answers it locally, so nothing
 * reaches the network. Every request must carry the login-source header APP. The token header
 * follows the MMKV token, except on the login, user-id and binding paths.
 */
package com.pelribex.operateplatform2.http

import com.pelribex.operateplatform2.http.interceptor.HeaderInterceptor
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {

    private fun sentToken(url: String): String? {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(Interceptor { chain ->
                sent = chain.request()
                // Answering here ends the chain, so the recorded request is exactly what
                // HeaderInterceptor passed on.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("{}".toResponseBody()).build()
            })
            .build()
        client.newCall(Request.Builder().url(url).build()).execute().close()
        // The source header is checked on every call, whatever the path or token state.
        assertEquals("APP", sent!!.header("TCSL-BP-LOGIN-SOURCE"))
        return sent!!.header("TCSL-BP-TOKEN")
    }

    @Test
    fun tokenIsAddedExceptForLoginUseridAndBinding() {
        val base = "http://localhost/newProxy/"
        // No token has been stored in MMKV yet, so even an ordinary path goes without the token
        // header.
        assertNull(sentToken(base + "housekeeper/app/v1/user/info"))

        MMKV.defaultMMKV().encode(MMkvConstant.TOKEN, "abc")
        assertEquals("abc", sentToken(base + "housekeeper/app/v1/user/info"))
        // Even with a token stored, these three paths still go without it.
        assertNull(sentToken(base + "auth-center/app/v1/ano/login"))
        assertNull(sentToken(base + "housekeeper/app/v1/user/auth/get/userid"))
        assertNull(sentToken(base + "housekeeper/app/v1/user/auth/binding"))
    }
}
