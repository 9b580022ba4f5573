/*
 * Holds one reply's payload and status; unless overwritten, code reads "2000", success reads true,
 * and the other fields read null.
 */
package com.pelribex.operateplatform2.bean.http

/**
 * 网络请求返回的基类
 */
class BaseResponseKt<T> {
    /** 业务请求返回数据  */
    var data: T? = null

    /** 返回状态  */
    var success: Boolean? = true

    var message: String? = null

    var code: String = "2000"

    var time: String? = null
}
