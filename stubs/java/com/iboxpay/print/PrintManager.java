package com.iboxpay.print;

import android.os.RemoteException;

import com.iboxpay.print.model.PrintJobInfo;

/**
 * Stand-in for the iBoxPay terminal's print service (system service "iboxpay_print", not served
 * here; the printer is a device): a job is taken and reported finished (status 0) at once.
 */
public class PrintManager {
    public static final int STATUS_FINISHED = 0;

    public void printLocaleJob(PrintJobInfo info, IPrintJobStatusCallback callback) throws RemoteException {
        if (callback != null) {
            callback.onPrintJobStatusChange(STATUS_FINISHED, "finished");
        }
    }
}
