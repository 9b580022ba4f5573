package com.pelribex.operateplatform2.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.pelribex.operateplatform2.MyApplication;

/**
 * Short and long toasts from anywhere, through the application context; empty text shows nothing.
 */
public class Tip {

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // Null text, or an application not created yet, also shows nothing.
        if (TextUtils.isEmpty(msg) || MyApplication.getInstance() == null) {
            return;
        }
        // Toasts must be made on a thread with a Looper, normally the main thread.
        Toast.makeText(MyApplication.getInstance(), msg, duration).show();
    }
}
