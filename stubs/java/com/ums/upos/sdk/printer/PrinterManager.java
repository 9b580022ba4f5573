package com.ums.upos.sdk.printer;

import android.graphics.Bitmap;

/**
 * Stand-in for the UMS UPOS SDK's printer (not served here; the printer is a device): init
 * succeeds (0) and a started print reports success (0) to its listener.
 */
public class PrinterManager {
    public static final int RESULT_OK = 0;

    public int initPrinter() {
        return RESULT_OK;
    }

    public void setGray(GrayLevelEnum level) {
    }

    public void setBitmap(Bitmap bitmap) {
    }

    public void startPrint(OnPrintResultListener listener) {
        if (listener != null) {
            listener.onPrintResult(RESULT_OK);
        }
    }
}
