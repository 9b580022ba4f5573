/*
 * OkHttp interceptor whose intercept passes each request unchanged down the chain and returns the
 * real response. Its private helpers can build a canned response from an app asset. A tag names a
 * JSON file under assets, and that file's text becomes the body of a 200 response whose message is
 * the tag. An empty or null tag instead yields a bare 500 response with no body.
 */
package com.pelribex.operateplatform2.http.interceptor;

import android.text.TextUtils;

import com.pelribex.operateplatform2.MyApplication;
import com.pelribex.operateplatform2.util.CloseUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FakeInterceptor implements Interceptor {
    /**
     * 用于自定义网络请求拦截
     *
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
    private Response getHttpSuccessResponse(Request request,String fakeTag){
        // TextUtils.isEmpty is true for both null and "", and either case gives the 500 response.
        if(TextUtils.isEmpty(fakeTag)){
            return new Response.Builder()
                    .code(500)
                    .protocol(Protocol.HTTP_1_0)
                    .request(request)
                    .build();
        }
        return new Response.Builder()
                .code(200)
                .message(fakeTag)
                .request(request)
                .protocol(Protocol.HTTP_1_0)
                .addHeader("Content-Type", "application/json")
                .body(ResponseBody.create(
                        MediaType.parse("application/json"), getFakeInfo(fakeTag)))
                .build();
    }

    private String getFakeInfo(String funFake){
        try {
            // For example, the tag "user" opens user.json from the assets of the application
            // singleton.
            InputStream is = MyApplication.getInstance().getAssets().open(funFake +".json");
            return readDataFromInputStream(is);
        } catch (Exception e) {
            e.printStackTrace();
            return "{\"result\":0,\"errorCode\":200,\"msg\":\"没有演示数据\"}";
        }
    }

    private String readDataFromInputStream(InputStream inputStream){
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        byte[] buff = new byte[1024*4];
        int len = 0;
        try {
            // Reads in 4 KB chunks until read returns -1 at the end of the stream.
            while((len = inputStream.read(buff))>0) {
                arrayOutputStream.write(buff,0,len);
            }
            // The bytes are decoded as UTF-8 only after the whole stream is collected, so a
            // multi-byte character split across two chunks still decodes correctly.
            return new String(arrayOutputStream.toByteArray(),"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "{\"result\":0,\"errorCode\":200,\"msg\":\"没有演示数据\"}";
        }finally {
            // Both streams are closed on every path, including after the return value has been
            // computed.
            CloseUtils.closeIO(inputStream, arrayOutputStream);
        }
    }
}
