/*
 * Exposes the printer to other processes through one lazily created binder stub. Raw bytes go
 * straight to native printer_write. Structured PrintContent is first turned into byte chunks by
 * PrinterUtil and then written chunk by chunk. Open and close keep the DeviceManagerCore holder's
 * record of the calling process in step with the hardware, while begin, end and queryStatus pass
 * through to native calls.
 */
package com.ixvivik.tunguska.cpos.device.core;

import android.content.Context;
import android.os.IBinder;

import com.ixvivik.tunguska.cpos.device.Device;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IPrinter;
import com.ixvivik.tunguska.cpos.device.protocol.PrintContent;

import java.util.ArrayList;

public class PrinterWrapper extends Device {

    private static final String TAG = "CPos" + PrinterWrapper.class.getSimpleName();

    private Context mContext;
    private DeviceManagerCore mHolder;

    private PrinterImpl mPrinterImpl;

    public PrinterWrapper(Context context, DeviceManagerCore holder) {
        mContext = context;
        mHolder = holder;
        mType = 2;
    }

    public IBinder getDeviceBinder() {
        if (mPrinterImpl == null) {
            mPrinterImpl = new PrinterImpl();
        }

        return mPrinterImpl;
    }

    private class PrinterImpl extends IPrinter.Stub {

        @Override
        public int begin() throws android.os.RemoteException {
            return printer_begin();
        }

        @Override
        public int close() throws android.os.RemoteException {
            mHolder.removeOpenedDevice(DeviceManagerCore.getCallingPid(), PrinterWrapper.this);

            return printer_close();
        }

        @Override
        public int end() throws android.os.RemoteException {
            return printer_end();
        }

        @Override
        public int open() throws android.os.RemoteException {
            // A nonzero answer from the holder refuses the open with -1 and skips printer_open.
            if (mHolder.addOpenedDevice(DeviceManagerCore.getCallingPid(), PrinterWrapper.this) != 0) {
                return -1;
            }

            return printer_open();
        }

        @Override
        public int printContent(PrintContent printContent) throws android.os.RemoteException {
            ArrayList<byte[]> contentList = PrinterUtil.getPrintContenData(printContent);
            // Starts at -1, so an empty chunk list reports failure rather than success.
            int ret = -1;

            if (contentList == null) {
                return ret;
            }
            // Chunks are written in order, and the first negative result stops the rest; otherwise
            // the last write's result is returned. For example, if three chunks would return 5, -2
            // and 5, the third is never sent and -2 comes back.
            for (int i = 0; i < contentList.size(); i++) {
                ret = printer_write(contentList.get(i));
                if (ret < 0) {
                    break;
                }
            }
            return ret;
        }

        @Override
        public int printData(byte[] data) throws android.os.RemoteException {
            // There is no conversion or checking, so the caller's bytes reach the printer as
            // given.
            return printer_write(data);
        }

        @Override
        public int queryStatus() throws android.os.RemoteException {
            return printer_query_status();
        }
    }

    @Override
    public int close() {
        // Ends any print session before closing the hardware. It returns 0 whatever the native
        // calls report and leaves the holder's record alone.
        printer_end();

        printer_close();
        return 0;
    }

    private native int printer_open();

    private native int printer_close();

    private native int printer_begin();

    private native int printer_end();

    private native int printer_write(byte[] buffer);

    private native int printer_query_status();

}
