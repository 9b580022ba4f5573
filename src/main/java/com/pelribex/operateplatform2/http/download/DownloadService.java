/*
 * Retrofit interface that fetches a file from a full URL. @Streaming keeps the body unbuffered, so
 * callers read it as it arrives.
 */
package com.pelribex.operateplatform2.http.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @Streaming
    @GET
    Observable<ResponseBody> downLoad(@Url String fileUrl);
}
