/*
 * Exposes a native smart card reader to other processes through a lazily created binder stub,
 * whose methods forward to the native smart_card_* calls. smartcardInit registers the caller with
 * the DeviceManagerCore holder and stores a listener. smartcardTerminate unregisters the caller
 * and drops the listener. smartCardNotify, which is package-private and logs itself as a notify
 * from JNI, passes slot events to whichever listener is current. Values returned by successful
 * opens are tracked in mOpenedSlots under the wrapper's monitor, so the wrapper-level close can
 * power off and close each one still recorded.
 */
package com.ixvivik.tunguska.cpos.device.core;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.ixvivik.tunguska.cpos.device.Device;
import com.ixvivik.tunguska.cpos.device.SmartCardSlotInfo;
import com.ixvivik.tunguska.cpos.device.impl.aidl.ISmartCardReader;
import com.ixvivik.tunguska.cpos.device.impl.aidl.ISmartCardReaderListener;

import java.util.HashSet;

public class SmartCardReaderWrapper extends Device {
    private static final String TAG = "CPos" + SmartCardReaderWrapper.class.getSimpleName();
    private Context mContext = null;
    private SmartcardReaderImpl mSmartCardReaderImpl = null;
    /**
     * Written by init, terminate and close, and read by smartCardNotify; while it is null, events
     * are dropped.
     */
    private ISmartCardReaderListener mListener = null;
    private DeviceManagerCore mHolder = null;
    /**
     * Filled by smartcardOpen and emptied by smartcardClose and close. Each change or iteration is
     * synchronized on the wrapper instance, because close walks the set while binder threads may
     * add or remove entries.
     */
    private HashSet<Integer> mOpenedSlots = null;

    public SmartCardReaderWrapper(Context context, DeviceManagerCore holder) {
        mContext = context;
        mHolder = holder;
        mOpenedSlots = new HashSet<Integer>();

        mType = 3;
    }

    public IBinder getDeviceBinder() {
        if (mSmartCardReaderImpl == null)
            mSmartCardReaderImpl = new SmartcardReaderImpl();

        return mSmartCardReaderImpl;
    }

    void smartCardNotify(int slot, int event) {
        // Every event is logged at error level, even when no listener is set.
        Log.e(TAG, "Notify from JNI:cardIndex=" + slot + " events=" + event);
        try {
            // Copies the field to a local so that a concurrent close or terminate setting it to
            // null cannot slip in between the check and the call. Any exception thrown by the
            // listener, such as a RemoteException from a dead client, is swallowed.
            ISmartCardReaderListener listener = mListener;
            if (listener != null)
                listener.smartCardNotify(slot, event);
        } catch (Exception ex) {
        }
    }

    @Override
    public int close() {
        // The listener is cleared first, so no further events reach the client while slots are
        // being shut down.
        mListener = null;
        synchronized (this) {
            // Each tracked slot is powered off before it is closed. The set is then cleared, so a
            // second close does nothing. The method returns 0 whatever the native calls return.
            for (int slot : mOpenedSlots) {
                smart_card_power_off(slot);
                smart_card_close(slot);
            }
            mOpenedSlots.clear();
        }
        return 0;
    }

    private class SmartcardReaderImpl extends ISmartCardReader.Stub {
        @Override
        public int smartcardClose(int slot) throws RemoteException {
            synchronized (SmartCardReaderWrapper.this) {
                // The slot leaves tracking before the native close runs, even if that close then
                // fails.
                mOpenedSlots.remove(slot);
            }
            return smart_card_close(slot);
        }

        @Override
        public int smartcardInit(ISmartCardReaderListener listener) throws RemoteException {
            // A nonzero result from the holder makes init return -1 and leaves the stored listener
            // unchanged.
            if (mHolder.addOpenedDevice(DeviceManagerCore.getCallingPid(), SmartCardReaderWrapper.this) != 0)
                return -1;

            mListener = listener;
            return smart_card_init();
        }

        @Override
        public int smartcardOpen(int slot) throws RemoteException {
            // A non-negative return counts as success, and that returned value is what close later
            // powers off and closes.
            int retval = smart_card_open(slot);
            // protect the underlying resource
            if (retval >= 0) {
                synchronized (SmartCardReaderWrapper.this) {
                    mOpenedSlots.add(retval);
                }
            }
            return retval;
        }

        @Override
        public int smartcardPowerOff(int slot) throws RemoteException {
            return smart_card_power_off(slot);
        }

        @Override
        public int smartcardPowerOn(int slot, byte[] atrBuffer, SmartCardSlotInfo slotInfo)
                throws RemoteException {
            return smart_card_power_on(slot, atrBuffer, slotInfo);
        }

        @Override
        public int smartcardQueryMaxNumber() throws RemoteException {
            return smart_card_query_max_number();
        }

        @Override
        public int smartcardQueryPresence(int slot) throws RemoteException {
            return smart_card_query_presence(slot);
        }

        @Override
        public int smartcardSetSlotInfo(int slot, SmartCardSlotInfo slotInfo)
                throws RemoteException {
            return smart_card_set_slot_info(slot, slotInfo);
        }

        @Override
        public int smartcardTerminate() throws RemoteException {
            // Unregisters the caller and drops the listener before the native terminate. Unlike
            // close, it leaves the tracked slots untouched.
            mHolder.removeOpenedDevice(DeviceManagerCore.getCallingPid(), SmartCardReaderWrapper.this);
            mListener = null;
            return smart_card_terminate();
        }

        @Override
        public int smartcardTransmit(int slot, byte[] inBuf, byte[] outBuf) throws RemoteException {
            return smart_card_transmit(slot, inBuf, outBuf);
        }
    }

    private native int smart_card_init();

    private native int smart_card_terminate();

    private native int smart_card_open(int slot);

    private native int smart_card_close(int slot);

    private native int smart_card_transmit(int slot, byte[] send, byte[] recv);

    private native int smart_card_power_on(int slot, byte[] atr, SmartCardSlotInfo slotinfo);

    private native int smart_card_power_off(int slot);

    private native int smart_card_query_max_number();

    private native int smart_card_query_presence(int slot);

    private native int smart_card_set_slot_info(int slot, SmartCardSlotInfo slotinfo);

}
