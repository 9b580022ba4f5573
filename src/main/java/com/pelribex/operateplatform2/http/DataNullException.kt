/*
 * Exception that ResponseFlatMapKt raises for a null payload or a non-"0" third-party code.
 */
package com.pelribex.operateplatform2.http

class DataNullException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
}
