/*
 * Lets a caller watch a download as it is read. The interceptor replaces each response's body with
 * a ProgressBody. That body wraps the original source in a ForwardingSource that adds up bytes on
 * every read and calls the listener with the running total, the content length and whether the
 * stream has ended. Counting happens only as the consumer reads, not when the response arrives.
 */
package com.pelribex.operateplatform2.http.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps each response body so that reading it reports the bytes read to the listener.
 */
public class DownloadProgressInterceptor implements Interceptor {
    private final DownProgressListener listener;

    public DownloadProgressInterceptor(DownProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The original body keeps the data; the wrapper only reports, so media type and length
        // pass through unchanged.
        return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final DownProgressListener listener;
        /**
         * Built once in source() and then reused, so the running total and any buffered bytes
         * survive repeated calls; a fresh wrapper each time would restart the count at 0.
         */
        private BufferedSource source;

        ProgressBody(ResponseBody body, DownProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // A read of -1 marks the end and adds nothing. For example, reads of 8192,
                    // 8192 and 1000 bytes and then -1 report totals of 8192, 16384, 17384 and
                    // finally 17384 with done true. The length comes from contentLength, which can
                    // be -1 when the server gave none.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    if (listener != null) {
                        listener.update(totalBytesRead, body.contentLength(), bytesRead == -1);
                    }
                    return bytesRead;
                }
            };
        }
    }
}
