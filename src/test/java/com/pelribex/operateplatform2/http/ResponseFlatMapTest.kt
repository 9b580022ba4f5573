/*
 * Checks the ResponseFlatMapKt helpers that turn a BaseResponseKt into an Rx stream. Success with
 * data emits the data and completes, and success without data ends in an error. A failed response
 * errors with its own message, and code 1403 maps to LoginExpiredException.
 */
package com.pelribex.operateplatform2.http

import com.pelribex.operateplatform2.bean.http.BaseResponseKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseFlatMapTest {

    /**
     * The message is derived from the code, so an error can be traced to its response. For
     * example, code 5000 gives msg-5000.
     */
    private fun response(success: Boolean, code: String, data: String?) = BaseResponseKt<String>().apply {
        this.success = success
        this.code = code
        this.data = data
        message = "msg-$code"
    }

    @Test
    fun successEmitsData() {
        ResponseFlatMapKt.result(response(true, "2000", "payload")).test().assertValue("payload").assertComplete()
    }

    @Test
    fun successWithoutDataIsAnErrorOrDataNull() {
        // For result, the error only needs to be a RuntimeException, and subclasses also pass.
        // resultProbablyNullData must fail with DataNullException itself.
        ResponseFlatMapKt.result(response(true, "2000", null)).test().assertError(RuntimeException::class.java)
        ResponseFlatMapKt.resultProbablyNullData(response(true, "2000", null)).test()
            .assertError(DataNullException::class.java)
    }

    @Test
    fun errorCodeCarriesTheMessage() {
        val error = ResponseFlatMapKt.result(response(false, "5000", null)).test().errors().single()
        // A code other than 1403 is not treated as an expired login.
        assertTrue(error !is LoginExpiredException)
        assertEquals("msg-5000", error.message)
    }

    @Test
    fun code1403IsLoginExpired() {
        ResponseFlatMapKt.result(response(false, "1403", null)).test()
            .assertError(LoginExpiredException::class.java)
        // The cast lets the String response reach resultNullData, which takes
        // BaseResponseKt<Any?>. Only the code matters for this check.
        ResponseFlatMapKt.resultNullData(response(false, "1403", null) as BaseResponseKt<Any?>).test()
            .assertError(LoginExpiredException::class.java)
    }
}
