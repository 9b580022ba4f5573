/*
 * Callback that DownloadClient passes to DownloadProgressInterceptor to report download progress.
 */
package com.pelribex.operateplatform2.http.download;

public interface DownProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
