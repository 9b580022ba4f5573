/*
 * Declares a Retrofit interface for two proxy user endpoints: one fetches a token by user name and
 * product id, and one posts a CAS login. Both emit a ThirdStateResponse through RxJava.
 */
package com.pelribex.operateplatform2.http.normal

import com.pelribex.operateplatform2.bean.http.LoginCasRequest
import com.pelribex.operateplatform2.bean.http.ThirdStateResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CasRequestServiceKt {
    @GET("proxy/bp/sys/user/findTokenByProductId")
    fun getToken(@Query("username") username: String, @Query("productId") productId: String): Observable<ThirdStateResponse>?

    @POST("proxy/bp/sys/user/loginCas")
    fun loginCas(@Body request: LoginCasRequest): Observable<ThirdStateResponse>?
}
