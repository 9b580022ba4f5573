package com.pelribex.operateplatform2.util;

import android.util.Log;

import com.pelribex.operateplatform2.BuildConfig;

/**
 * Debug output under one tag; e() always logs, log() only in debug builds.
 */
public class DebugLog {
    private static final String TAG = "OperatePlatform";

    public static void e(String msg) {
        // valueOf turns a null message into "null" instead of passing null to Log.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
