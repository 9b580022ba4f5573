/*
 * Exposes a magnetic stripe card reader to other processes through a binder stub whose calls go
 * straight to native msr_ functions. getDeviceBinder lazily creates one stub that all clients
 * share. The stub's open registers the caller's process with the DeviceManagerCore holder, then
 * opens the hardware and arms notifications, and its close undoes those steps. Card events reach
 * the client through mscardReaderNotify and the listener kept in mListener, which open sets and
 * both close paths clear.
 */
package com.ixvivik.tunguska.cpos.device.core;

import android.content.Context;
import android.os.IBinder;

import com.ixvivik.tunguska.cpos.device.Device;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IMagStripeCardReaderListener;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IMagneticStripeCardReader;

public class MagStripeCardReaderWrapper extends Device {
    private Context mContext;
    private DeviceManagerCore mHolder;

    private MagneticStripeCardReaderImpl mIMagStripeCardReaderImpl;
    /**
     * Set by a successful open and cleared by either close. There is one field, so a later open
     * replaces an earlier client's listener.
     */
    private IMagStripeCardReaderListener mListener;

    public MagStripeCardReaderWrapper(Context context, DeviceManagerCore holder) {
        mContext = context;
        mHolder = holder;
        mType = 1;
    }

    /**
     * The stub is created on first use only, so every caller receives the same binder object.
     */
    public IBinder getDeviceBinder() {
        if (mIMagStripeCardReaderImpl == null) {
            mIMagStripeCardReaderImpl = new MagneticStripeCardReaderImpl();
        }
        return mIMagStripeCardReaderImpl;
    }

    private class MagneticStripeCardReaderImpl extends IMagneticStripeCardReader.Stub {
        @Override
        public int close() throws android.os.RemoteException {
            mHolder.removeOpenedDevice(DeviceManagerCore.getCallingPid(), MagStripeCardReaderWrapper.this);

            // The listener is cleared before the notifier is unregistered, so an event arriving
            // during shutdown finds no listener and is dropped.
            mListener = null;

            msr_unregister_notifier();

            return msr_close();
        }

        @Override
        public int get_track_data(int index, byte[] buffer) throws android.os.RemoteException {
            return msr_get_track_data(index, buffer);
        }

        @Override
        public int get_track_data_length(int index) throws android.os.RemoteException {
            return msr_get_tracker_data_length(index);
        }

        @Override
        public int get_track_error(int index) throws android.os.RemoteException {
            return msr_get_tracker_error(index);
        }

        @Override
        public int open(IMagStripeCardReaderListener listener) throws android.os.RemoteException {
            int ret = -1;

            // A nonzero answer from the holder ends the call with -1 before any native call is
            // made.
            if (mHolder.addOpenedDevice(DeviceManagerCore.getCallingPid(), MagStripeCardReaderWrapper.this) != 0) {
                return ret;
            }

            ret = msr_open();
            if (ret >= 0) {
                // Registration runs only after the hardware opened. Its result replaces ret, so a
                // registration failure is reported even though the device is open and the listener
                // is stored.
                ret = msr_register_notifier();
                mListener = listener;
            }

            return ret;
        }
    }

    /* for notify */
    void mscardReaderNotify() {
        // Exceptions from the remote listener, such as one from a client that has died, are
        // swallowed so the notifying side carries on.
        try {
            if (mListener != null) {
                mListener.magStripeCardNotify();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int close() {
        // Unlike the stub's close, this leaves the holder's record alone, and it returns 0
        // whatever the native calls report.
        mListener = null;

        msr_unregister_notifier();

        msr_close();
        return 0;
    }

    // native interface
    private native int msr_open();

    private native int msr_close();

    private native int msr_register_notifier();

    private native int msr_unregister_notifier();

    private native int msr_get_track_data(int index, byte[] buffer);

    private native int msr_get_tracker_data_length(int index);

    private native int msr_get_tracker_error(int index);

}
