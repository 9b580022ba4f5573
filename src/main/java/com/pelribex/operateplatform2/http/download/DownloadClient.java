/*
 * Builds a Retrofit instance for streamed downloads and exposes a DownloadService created from it.
 * The constructor's listener goes into a DownloadProgressInterceptor, added to the OkHttp client
 * after a header-level logging interceptor. The retrofit and okHttpClient fields are static, so
 * each new DownloadClient overwrites the instances the previous one stored. Each client keeps its
 * own service instance.
 */
package com.pelribex.operateplatform2.http.download;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadClient {
    private static Retrofit retrofit;
    private int timeout = 15;
    private static OkHttpClient okHttpClient;
    private final DownloadProgressInterceptor downloadProgressInterceptor;
    private DownloadService mDownloadService;

    public DownloadClient(DownProgressListener listener) {
        downloadProgressInterceptor = new DownloadProgressInterceptor(listener);
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                try {
                    // Each log line is only parsed as JSON. Syntax errors are swallowed and
                    // nothing is printed.
                    new JsonParser().parse(s);
                } catch (JsonSyntaxException e) {
                }
            }
        });
        // At HEADERS level the logger does not read bodies, so @Streaming downloads stay streamed.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        okHttpClient = new OkHttpClient.Builder().addInterceptor(logInterceptor).addInterceptor(downloadProgressInterceptor).build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        // Download calls take a full address through @Url, which Retrofit uses in place of the
        // base URL. The base URL only has to be a valid one ending in a slash.
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("http://www.baidu.com/")
                .client(okHttpClient)
                .build();
        // The service is created once per client and handed out through getmDownloadService.
        mDownloadService = retrofit.create(DownloadService.class);
    }
    public DownloadService getmDownloadService(){
        return mDownloadService;
    }
}
