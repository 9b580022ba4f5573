package com.ums.upos.sdk.printer;

/**
 * Stand-in for the UMS UPOS SDK's print result listener (not served here).
 */
public interface OnPrintResultListener {
    void onPrintResult(int retCode);
}
