/*
 * Exposes a PIN pad to other processes through one lazily created binder stub. Its methods forward
 * to native pinpad_ functions and return their int results unchanged. Open and close keep the
 * DeviceManagerCore holder's record of the calling process in step with the hardware. Only the MAC
 * and text calls check their arguments in Java, returning -1 for a null array or a length outside
 * 0 to the array's size. The key, PIN block, encryption and serial number calls hand their buffers
 * to native code as given.
 */
package com.ixvivik.tunguska.cpos.device.core;

import android.content.Context;
import android.os.IBinder;

import com.ixvivik.tunguska.cpos.device.Device;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IPinPad;

public class PinPadWrapper extends Device {

    private Context mContext;
    DeviceManagerCore mHolder;

    private PinpadImpl mPinpadImpl;


    public PinPadWrapper(Context context, DeviceManagerCore holder) {
        mContext = context;
        mHolder = holder;
        mType = 5;
    }

    public IBinder getDeviceBinder() {
        if (mPinpadImpl == null) {
            mPinpadImpl = new PinpadImpl();
        }
        return mPinpadImpl;
    }

    private class PinpadImpl extends IPinPad.Stub {

        @Override
        public int close() throws android.os.RemoteException {
            mHolder.removeOpenedDevice(DeviceManagerCore.getCallingPid(), PinPadWrapper.this);

            return pinpad_close();
        }

        @Override
        public int open() throws android.os.RemoteException {
            // A nonzero result from the holder refuses the open with -1 and skips pinpad_open.
            if (mHolder.addOpenedDevice(DeviceManagerCore.getCallingPid(), PinPadWrapper.this) != 0) {
                return -1;
            }

            return pinpad_open();
        }

        @Override
        public int pinpadCalculateMac(byte[] input, int inputLen, byte[] output)
                throws android.os.RemoteException {
            // Rejects a null buffer or a length the array cannot hold. With a 16-byte input,
            // inputLen 20 or -1 returns -1, while 0 to 16 reach the native call.
            if (input == null || inputLen < 0 || inputLen > input.length) {
                return -1;
            }
            // Arguments pass by position, so input, inputLen and output fill the native mac,
            // macLen and buffer parameters in that order.
            return pinpad_calculate_mac(input, inputLen, output);
        }

        @Override
        public int pinpadCalculatePinBlock(byte[] pinblock, byte[] psc, int pinLength, int pinFormat)
                throws android.os.RemoteException {
            return pinpad_calculate_pin_block(pinblock, psc, pinLength, pinFormat);
        }

        @Override
        public int pinpadEncryptString(byte[] output, byte[] input)
                throws android.os.RemoteException {
            return pinpad_encrypt_string(output, input);
        }

        @Override
        public int pinpadSelectKey(int keyType, int keyIndex, int encryptAlg, int mode)
                throws android.os.RemoteException {
            return pinpad_select_key(keyType, keyIndex, encryptAlg, mode);
        }

        @Override
        public int pinpadSetPinLength(int min, int max) throws android.os.RemoteException {
            return pinpad_set_pin_length(min, max);
        }

        @Override
        public int pinpadGetSerialNo(byte[] buffer) throws android.os.RemoteException {
            return pinpad_get_serialno(buffer);
        }

        @Override
        public int pinpadShowText(int mode, byte[] text, int txtLen)
                throws android.os.RemoteException {
            // Follows the same bounds rule as the MAC call: txtLen must lie in 0 to text.length,
            // so an empty array allows only 0.
            if (text == null || txtLen < 0 || txtLen > text.length) {
                return -1;
            }
            return pinpad_show_text(mode, text, txtLen);
        }

        @Override
        public int pinpadUpdateUserKey(int newIndex, int flag, byte[] newKey)
                throws android.os.RemoteException {
            return pinpad_update_user_key(newIndex, flag, newKey);
        }

        @Override
        public int pinpadUpdateMasterKey(int newIndex, byte[] newKey, byte[] kcv)
                throws android.os.RemoteException {
            return pinpad_update_master_key(newIndex, newKey, kcv);
        }
    }

    @Override
    public int close() {
        // Closes the hardware but leaves the holder's record alone, and reports 0 whatever
        // pinpad_close returns.
        pinpad_close();
        return 0;
    }

    // native interface
    private native int pinpad_open();

    private native int pinpad_close();

    private native int pinpad_get_serialno(byte[] output);

    private native int pinpad_show_text(int mode, byte[] text, int txtLen);

    private native int pinpad_select_key(int keyType, int keyIndex, int encryptAlg, int mode);

    private native int pinpad_encrypt_string(byte[] output, byte[] input);

    private native int pinpad_calculate_pin_block(byte[] pinblock, byte[] psc, int pinLength,
            int pinFormat);

    private native int pinpad_calculate_mac(byte[] mac, int macLen, byte[] buffer);

    private native int pinpad_set_pin_length(int min, int max);

    private native int pinpad_update_user_key(int newIndex, int flag, byte[] newKey);

    private native int pinpad_update_master_key(int newIndex, byte[] newKey, byte[] kcv);

}
