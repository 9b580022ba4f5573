/*
 * Records each call as a LogData entry and hands it to OperateLogger. The entry holds a timestamp,
 * the URL, the masked request and response bodies, or the I/O error. intercept is synchronized, so
 * calls through one instance run one at a time, including the wait for the network.
 */
package com.pelribex.operateplatform2.http.interceptor;

import com.pelribex.operateplatform2.http.normal.LogData;
import com.pelribex.operateplatform2.util.OperateLogger;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class LoggerInfoInterceptor implements Interceptor {
    public static final String POST = "POST";

    /**
     * Group 1 keeps the key that contains password, passwd, pwd or token, with its separator and
     * opening quote. Group 2, the value up to a quote, &, comma, brace, bracket or whitespace, is
     * replaced. For example, {"userToken":"abc"} becomes {"userToken":"***"} and pwd=123&x=1
     * becomes pwd=***&x=1.
     */
    private static final Pattern SENSITIVE = Pattern.compile(
            "(?i)(\"?[\\w-]*(?:password|passwd|pwd|token)[\\w-]*\"?\\s*[:=]\\s*\"?)([^\"&,{}\\[\\]\\s]*)");

    @Override
    public synchronized Response intercept(Chain chain)
            throws IOException {
        Request request = chain.request();
        LogData logData = new LogData();
        logData.setTag(POST);
        // A new SimpleDateFormat is made on each call, because that class is not thread-safe.
        logData.setRequestTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
        logData.setUrl(request.url().toString());

        Buffer requestBuffer = new Buffer();
        // Without a body the buffer stays empty and the logged request is an empty string.
        if (request.body() != null) {
            request.body().writeTo(requestBuffer);
        }
        logData.setRequest(mask(requestBuffer.readUtf8()));

        try {
            Response response = chain.proceed(request);
            // 读取响应体副本（最多1MB），原始body不被消耗
            String responseStr = response.peekBody(1024 * 1024).string();
            logData.setResponse(mask(responseStr));
            OperateLogger.logHttp(logData);
            return response;
        } catch (IOException e) {
            if (e instanceof SocketTimeoutException) {
                logData.setException("[SocketTimeoutException]" + e.getMessage());
            } else {
                logData.setException("[IOException]" + e.getMessage());
            }
            OperateLogger.logHttp(logData);
            // The exception is rethrown after logging, so callers still see the failure. Non-IO
            // exceptions pass through without a log entry.
            throw e;
        }
    }

    private static String mask(String text) {
        return text == null ? null : SENSITIVE.matcher(text).replaceAll("$1***");
    }
}
