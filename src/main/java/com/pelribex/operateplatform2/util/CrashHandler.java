package com.pelribex.operateplatform2.util;

import android.content.Context;

import com.pelribex.operateplatform2.BuildConfig;

/**
 * The default uncaught-exception handler: writes the crash to the app's log, then hands it on to
 * the handler that was installed before (the crash reporter's, or the system's).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Guards against a second init recording this handler as its own predecessor, which would
        // recurse on every crash.
        if (current != this) {
            mDefaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String log = "[crash][" + BuildConfig.VERSION_NAME + "][" + thread.getName() + "]\n"
                + StackTraceUtil.toSimpleExceptionString(ex);
        DebugLog.e(log);
        try {
            // A failure here is caught so the crash is still handed to the previous handler.
            TcslLoggerUtils.Log(log);
        } catch (RuntimeException e) {
            DebugLog.e("crash log not written: " + e.getMessage());
        }
        // With no previous handler, the crash only reaches the logs.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
