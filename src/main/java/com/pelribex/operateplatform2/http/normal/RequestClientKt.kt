/*
 * Holds one shared Retrofit setup from which the app gets RequestServiceKt proxies. One
 * OkHttpClient is built at construction with 30-second connect, read and write timeouts and three
 * interceptors. The init block prepares a Retrofit.Builder with Gson conversion plus RxJava2 and
 * coroutine call adapters. The service, getService and uploadService accessors each set a base URL
 * on that shared builder and build a fresh Retrofit around the same client. Callers reach it
 * through the lazily created instance.
 */
package com.pelribex.operateplatform2.http.normal

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.pelribex.operateplatform2.http.ServerUrl
import com.pelribex.operateplatform2.http.interceptor.FakeInterceptor
import com.pelribex.operateplatform2.http.interceptor.HeaderInterceptor
import com.pelribex.operateplatform2.http.interceptor.LoggerInfoInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RequestClientKt private constructor() {
    var timeout = 30
    /**
     * This runs after timeout because properties initialise in declaration order, so the client
     * gets 30 seconds; assigning timeout later does not rebuild this client.
     */
    var client: OkHttpClient = this.builder.build()
    val mRetrofit: Retrofit.Builder

    private val builder: OkHttpClient.Builder
        get() {
            val mOkHttpClientBuilder = OkHttpClient.Builder()
            mOkHttpClientBuilder.connectTimeout(
                timeout.toLong(),
                TimeUnit.SECONDS
            )
                .readTimeout(
                    timeout.toLong(),
                    TimeUnit.SECONDS
                )
                .writeTimeout(
                    timeout.toLong(),
                    TimeUnit.SECONDS
                )
            // OkHttp runs application interceptors in the order they are added, so
            // HeaderInterceptor runs first, then FakeInterceptor, then LoggerInfoInterceptor.
            mOkHttpClientBuilder.addInterceptor(HeaderInterceptor())
            mOkHttpClientBuilder.addInterceptor(FakeInterceptor())
            mOkHttpClientBuilder.addInterceptor(LoggerInfoInterceptor())
            return mOkHttpClientBuilder
        }

    val service: RequestServiceKt
        get() = mRetrofit.baseUrl(ServerUrl.resolve("https://proxy.operate.example/newProxy/")).client(client).build()
            .create(RequestServiceKt::class.java)
    fun getService(url:String): RequestServiceKt {
        return mRetrofit.baseUrl(ServerUrl.resolve(url)).client(client).build().create(RequestServiceKt::class.java)
    }
    val uploadService: RequestServiceKt
        get() = mRetrofit.baseUrl(ServerUrl.resolve("https://upload.operate.example/elephant/")).client(client).build()
            .create(RequestServiceKt::class.java)

    init {
        mRetrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)

    }

    private fun <T> checkNotNull(t: T?, message: String): T {
        if (t == null) {
            throw NullPointerException(message)
        }
        return t
    }

    companion object {

        /**
         * 单例模式
         *
         * @return 单例
         */
        var instance: RequestClientKt? = null
            get() {
                // This is double-checked locking: the unsynchronised check skips the lock once an
                // instance exists, and the inner check stops two threads that both passed the
                // first from each constructing one. Setting the property to null makes the next
                // read create a new instance.
                if (field == null) {
                    synchronized(RequestClientKt::class.java) {
                        if (field == null) {
                            field = RequestClientKt()
                        }
                    }
                }
                return field
            }
    }

}
