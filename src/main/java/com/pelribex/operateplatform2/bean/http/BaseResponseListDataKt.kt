/*
 * Response wrapper whose payload is a list of T.
 */
package com.pelribex.operateplatform2.bean.http

/**
 * 网络请求返回的基类 ListData
 */
class BaseResponseListDataKt<T> {
    /** 业务请求返回数据  */
    var data: List<T>? = null

    /** 返回状态  */
    var success: Boolean? = true

    var message: String? = null

    /**
     * Non-null, and defaults to "2000" when it is never set.
     */
    var code: String = "2000"

    var time: String? = null
}
