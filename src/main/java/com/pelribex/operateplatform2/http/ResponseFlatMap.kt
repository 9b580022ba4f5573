/*
 * Turns decoded server responses into single-shot Observables: a success emits the payload and
 * completes, and a failure ends in onError. Exceptions thrown inside Observable.create reach the
 * observer's onError, so code "1403" arrives as LoginExpiredException, which AuthObservable routes
 * to its loginExpired flag. Other failures arrive as RuntimeException or DataNullException. Each
 * check runs at subscription time, not when the factory is called.
 */
package com.pelribex.operateplatform2.http

import com.pelribex.operateplatform2.bean.http.BaseResponseKt
import com.pelribex.operateplatform2.bean.http.BaseResponseListDataKt
import com.pelribex.operateplatform2.bean.http.ThirdStateResponse
import com.pelribex.operateplatform2.bean.http.WxTokenBean
import com.pelribex.operateplatform2.bean.http.WxTokenResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

object ResponseFlatMapKt {

    fun resultNullData(baseResponse: BaseResponseKt<Any?>): Observable<String> {
        return Observable.create { e: ObservableEmitter<String> ->
            if (baseResponse.success!!) {
                // Only the message is emitted, and a null message becomes an empty string.
                e.onNext(baseResponse.message ?: "")
                e.onComplete()
            } else {
                //失败：抛出的异常交给观察者的onError()处理
                if ("1403" == baseResponse.code) {//未登录或登录过期
                    throw LoginExpiredException(baseResponse.message)
                }
                throw  RuntimeException(baseResponse.message)
            }
        }
    }

    fun <T> result(baseResponse: BaseResponseKt<T>): Observable<T> {
        return Observable.create { e: ObservableEmitter<T> ->
            if (baseResponse.success!!) {
                //data为null时报错
                if (baseResponse.data == null) {
                    // Unlike resultProbablyNullData, this reports a null payload as a plain
                    // RuntimeException, the same type as a server failure.
                    throw RuntimeException("data is null!")
                }
                e.onNext(baseResponse.data!!)
                e.onComplete()
            } else {
                //失败：抛出的异常交给观察者的onError()处理
                if ("1403" == baseResponse.code) {//未登录或登录过期
                    throw LoginExpiredException(baseResponse.message)
                }
                throw RuntimeException(baseResponse.message)
            }
        }
    }

    fun <T> resultProbablyNullData(baseResponse: BaseResponseKt<T>): Observable<T> {
        return Observable.create { e: ObservableEmitter<T> ->
            if (baseResponse.success!!) {
                //data为null时以DataNullException交给onError()
                if (baseResponse.data == null){
                    // DataNullException lets observers tell an empty payload apart from a server
                    // failure, which is a RuntimeException.
                    e.onError(DataNullException("data is null!"))
                }else {
                    e.onNext(baseResponse.data!!)
                    e.onComplete()
                }
            } else {
                //失败：抛出的异常交给观察者的onError()处理
                if ("1403" == baseResponse.code) {//未登录或登录过期
                    throw LoginExpiredException(baseResponse.message)
                }
                throw RuntimeException(baseResponse.message)
            }
        }
    }

    /**
     * Follows the same rules as result, for responses whose data is a list; an empty list still
     * counts as success and is emitted.
     */
    fun <T> resultListData(baseResponse: BaseResponseListDataKt<T>): Observable<List<T?>> {
        return Observable.create { e: ObservableEmitter<List<T?>> ->
            if (baseResponse.success!!) {
                //data为null时报错
                if (baseResponse.data == null){
                    throw RuntimeException("data is null!")
                }
                e.onNext(baseResponse.data!!)
                e.onComplete()
            } else {
                //失败：抛出的异常交给观察者的onError()处理
                if ("1403" == baseResponse.code) {//未登录或登录过期
                    throw LoginExpiredException(baseResponse.message)
                }
                throw RuntimeException(baseResponse.message)
            }
        }
    }

    fun  resultThirdResponse(response: ThirdStateResponse): Observable<String> {
        return Observable.create { e: ObservableEmitter<String> ->
            if (response.code == "0") {
                e.onNext(response.result ?: "")
                e.onComplete()
            } else {
                //失败：通过onError()交给观察者
                e.onError(DataNullException(response.msg))
            }
        }
    }

    fun resultWxTokenResponse(response: WxTokenResponse): Observable<WxTokenBean> {
        return Observable.create { e: ObservableEmitter<WxTokenBean> ->
            if (response.code == "0") {
                e.onNext(response.result)
                e.onComplete()
            } else {
                //失败：通过onError()交给观察者
                e.onError(DataNullException(response.msg))
            }
        }
    }
}
