/*
 * Exposes a money box to other processes through a lazily created binder stub whose open, close
 * and popup are thin calls into native moneybox_ functions. Open first registers the calling
 * process with the DeviceManagerCore holder and returns -1 if the holder refuses. The stub's close
 * removes that record before closing the hardware.
 */
package com.ixvivik.tunguska.cpos.device.core;

import android.content.Context;
import android.os.IBinder;

import com.ixvivik.tunguska.cpos.device.Device;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IMoneyBox;

public class MoneyBoxWrapper extends Device {
    private Context mContext;
    DeviceManagerCore mHolder;

    private MoneyBoxImpl mMoneyBoxImpl;

    public MoneyBoxWrapper(Context context, DeviceManagerCore holder) {
        mContext = context;
        mHolder = holder;
        mType = 9;
    }

    public IBinder getDeviceBinder() {
        if (mMoneyBoxImpl == null) {
            mMoneyBoxImpl = new MoneyBoxImpl();
        }
        return mMoneyBoxImpl;
    }

    private class MoneyBoxImpl extends IMoneyBox.Stub {

        @Override
        public int close() throws android.os.RemoteException {
            mHolder.removeOpenedDevice(DeviceManagerCore.getCallingPid(), MoneyBoxWrapper.this);

            return moneybox_close();
        }

        @Override
        public int open() throws android.os.RemoteException {
            if (mHolder.addOpenedDevice(DeviceManagerCore.getCallingPid(), MoneyBoxWrapper.this) != 0) {
                return -1;
            }

            return moneybox_open();
        }

        @Override
        public int popup() throws android.os.RemoteException {
            // There is no open check here, so popup reaches native code whether or not open
            // succeeded.
            return moneybox_popup();
        }
    }

    @Override
    public int close() {
        // Closes the hardware without touching the holder's records, ignores the native result and
        // returns 0.
        moneybox_close();
        return 0;
    }

    private native int moneybox_open();

    private native int moneybox_close();

    private native int moneybox_popup();

}
