/*
 * Wraps LoggerUtils. init sets it up with the application, ConfParams.LOG_PATH and 15.
 */
package com.pelribex.operateplatform2.util;

import android.app.Application;

import com.pelribex.logfeedback.LoggerUtils;
import com.pelribex.operateplatform2.ConfParams;
import com.pelribex.operateplatform2.MyApplication;

public class TcslLoggerUtils {

    private static final String TAG = "TcslLoggerUtils";

    public static void Log(String string) {
        // A message logged while the app is not in the foreground is dropped, not queued.
        if(MyApplication.getInstance().isForeground()){
            LoggerUtils.Log(string);
        }
    }

    public static void init(Application application) {
        LoggerUtils.init(application, ConfParams.LOG_PATH, 15);
    }

    public static void delete() {
        LoggerUtils.delete();
    }
}
