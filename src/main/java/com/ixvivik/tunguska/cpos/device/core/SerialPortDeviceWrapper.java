/*
 * Exposes a native serial port to other processes through one lazily created binder stub, whose
 * calls forward directly to the native serial_* methods. The stub's open first registers the
 * calling process with the DeviceManagerCore holder and only then opens the port. The stub's close
 * unregisters the caller before closing. The device node name is resolved once and cached in
 * mDeviceName. The wrapper-level close clears that cache, so the next open resolves the name
 * again.
 */
package com.ixvivik.tunguska.cpos.device.core;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.ixvivik.tunguska.cpos.device.Device;
import com.ixvivik.tunguska.cpos.device.impl.aidl.ISerialPortDevice;

public class SerialPortDeviceWrapper extends Device {
    private static final String TAG = "CPos" + SerialPortDeviceWrapper.class.getSimpleName();
    private Context mContext = null;
    private String mDeviceName = null;
    /**
     * Created on the first getDeviceBinder call and reused afterwards, so every client receives
     * the same binder object.
     */
    private SerialPortDeviceImpl mSerialPortDeviceImpl = null;
    private DeviceManagerCore mHolder = null;

    public SerialPortDeviceWrapper(Context context, DeviceManagerCore holder) {
        mContext = context;
        mHolder = holder;
        mType = 4;
    }

    public IBinder getDeviceBinder() {
        if (mSerialPortDeviceImpl == null)
            mSerialPortDeviceImpl = new SerialPortDeviceImpl();

        return mSerialPortDeviceImpl;
    }

    private class SerialPortDeviceImpl extends ISerialPortDevice.Stub {
        @Override
        public int open() throws RemoteException {
            // Resolves and caches the node name before registration so serial_open receives it.
            getDeviceName();
            // A nonzero result from the holder makes open return -1 without touching the port.
            if (mHolder.addOpenedDevice(DeviceManagerCore.getCallingPid(), SerialPortDeviceWrapper.this) != 0)
                return -1;

            return serial_open(mDeviceName);
        }

        @Override
        public int close() throws RemoteException {
            // The caller is unregistered whether or not serial_close then succeeds.
            mHolder.removeOpenedDevice(DeviceManagerCore.getCallingPid(), SerialPortDeviceWrapper.this);
            return serial_close();
        }

        @Override
        public int read(byte[] buf, int length) throws RemoteException {
            return serial_read(buf, length);
        }

        @Override
        public int write(byte[] buf) throws RemoteException {
            return serial_write(buf);
        }

        @Override
        public int set_baudrate(int baudrate) throws RemoteException {
            return serial_setbaud(baudrate);
        }

        @Override
        public int flush_io() throws RemoteException {
            return serial_flush();
        }

    }

    /**
     * Returns at once when a name is cached. Otherwise it reads the cloudpos.serialport.name
     * property with the default "fake". When that default comes back, it picks a built-in node for
     * one device model and an empty name for any other.
     */
    private void getDeviceName() {
        if (mDeviceName != null)
            return;
        mDeviceName = DeviceManagerCore.getSystemProperty("cloudpos.serialport.name", "fake");
        if (mDeviceName.equals("fake")) {
            if (Build.MODEL.equals("WIZARPOS 1"))
                mDeviceName = "/dev/s3c2410_serial2";
            else
                mDeviceName = "";
        }
    }

    /**
     * Flushes pending I/O before closing and clears the cached name. It does not call
     * removeOpenedDevice and always returns 0.
     */
    @Override
    public int close() {
        serial_flush();
        serial_close();
        mDeviceName = null;
        return 0;
    }

    private native int serial_open(String nodeName);

    private native int serial_close();

    private native int serial_read(byte[] buf, int length);

    private native int serial_write(byte[] buf);

    private native int serial_setbaud(int baud);

    private native int serial_flush();
}
