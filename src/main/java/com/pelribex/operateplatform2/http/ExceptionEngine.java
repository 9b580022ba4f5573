/*
 * Turns a failure from a network call into a message string for the user. HTTP errors are split by
 * status code. JSON and text parse failures get a parse prefix plus the exception message. Socket
 * timeouts and unknown hosts share one timeout message. Anything else falls back to the
 * throwable's own message.
 */
package com.pelribex.operateplatform2.http;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static String handleException(Throwable e) {
        // The stack trace is printed for every input before it is classified.
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            Log.e("handleException: code", httpException.code() + "");
            // Codes 401, 403, 404 and 408 all give the same network-error text; any other code,
            // for example 502, gives the server-exception text followed by Retrofit's HTTP
            // message.
            switch (httpException.code()) {
                case UNAUTHORIZED://权限错误
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                    return "网络错误";
                default:
                    return "服务器异常" + httpException.message();
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            return "解析错误:"+e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            return "连接超时！";
        } else if (e instanceof UnknownHostException) {
            return  "连接超时！";
        }else {
            // Other throwables return their message unchanged, so the result can be null.
            return e.getMessage();
        }
    }
}
