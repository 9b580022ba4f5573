/*
 * HttpLoggingInterceptor.Logger that writes each non-empty line to Logcat at debug level under the
 * tag HttpLogger.
 */
package com.pelribex.operateplatform2.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;

import okhttp3.logging.HttpLoggingInterceptor;

public class LoggerInterceptor implements HttpLoggingInterceptor.Logger {

    private static final String TAG = "HttpLogger";

    @Override
    public void log(String message) {
        try {
            // Empty lines from the logging interceptor are dropped.
            if (!TextUtils.isEmpty(message)) {
                Log.d(TAG, "log: " + message);
            }
        } catch (JsonSyntaxException e) {
            Log.d(TAG, "log: " + message);
        }
    }
}
