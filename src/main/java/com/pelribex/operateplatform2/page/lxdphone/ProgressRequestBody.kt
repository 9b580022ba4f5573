/*
 * Wraps an OkHttp request body so uploads report progress. writeTo puts a counting ForwardingSink
 * between the real body and the network sink, and after each chunk calls the listener with the
 * bytes written so far and the total from contentLength.
 */
package com.pelribex.operateplatform2.page.lxdphone

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Sends the wrapped body as it is and tells the listener how many of its bytes are written.
 */
class ProgressRequestBody(private val body: RequestBody, private val listener: ProgressListener) : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        val counting = object : ForwardingSink(sink) {
            var written = 0L
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                listener.onProgress(written, total)
            }
        }.buffer()
        body.writeTo(counting)
        // Flushing pushes the last buffered bytes through the counting sink, so the final report
        // reaches the total.
        counting.flush()
    }
}
