/*
 * Adds fixed client-identification headers to every request. All requests except the login,
 * user-id and binding endpoints also get a token read from the default MMKV store. Only a mask of
 * the token is logged.
 */
package com.pelribex.operateplatform2.http.interceptor;

import com.pelribex.operateplatform2.util.DebugLog;
import com.pelribex.operateplatform2.util.MMkvConstant;
import com.pelribex.operateplatform2.util.TcslLoggerUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String requestUrl = request.url().toString();
        //添加header
        Request.Builder builder = request.newBuilder()
        .header("TCSL-BP-LOGIN-SOURCE", "APP")
        .header("Tcsl-SignType", "MD5")
        .header("Tcsl-ProductCode", "400000-5")
        .header("Tcsl-Shardingkey", "superApp")
        .header("Tcsl-productVersion", "1.0.0");
        // The token is read on each request, so a token saved after login applies to the next call
        // without rebuilding the client.
        if (isNeedToken(requestUrl)) {
        String userToken = MMKV.defaultMMKV().decodeString(MMkvConstant.INSTANCE.getTOKEN());
        // Logs show "***" when a token exists and "null" when it doesn't, so the real value never
        // reaches the log.
        String maskedToken = userToken != null ? "***" : null;
        TcslLoggerUtils.Log(" request header: TCSL-BP-TOKEN=" + maskedToken);
        DebugLog.e("TCSL-BP-TOKEN=" + maskedToken);
        // With no stored token the header is left out; header() replaces any earlier value under
        // the same name.
        if (userToken != null) {
        builder.header("TCSL-BP-TOKEN", userToken);
        }
        }
        request = builder.build();
        return chain.proceed(request);
        }

    /**
     * 登录、未登录不用带token
     *
     * @param url 请求URL
     * @return bool
     */
    private boolean isNeedToken(String url) {
        // This is a plain suffix match on the full URL. ".../login?x=1" doesn't end with "/login",
        // so it still gets a token, and "get/userid" has no leading slash.
        return (url != null) && (!url.endsWith("/login"))&& (!url.endsWith("get/userid"))&& (!url.endsWith("/binding"));
    }
    private boolean isResponseWithToken(String url) {
        return (url != null) && (url.endsWith("/login"));
    }
    }
