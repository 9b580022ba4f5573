/*
 * Forwards serial port open, close, read, write, baud rate and flush calls through a binder
 * interface to a remote service. Each returns the service's result directly, or -1 when the call
 * throws. open and close also set the inherited mbForceClosed flag before the remote call, so the
 * flag changes even if that call fails.
 */
package com.ixvivik.tunguska.cpos.device.impl;

import android.os.IBinder;

import com.ixvivik.tunguska.cpos.device.SerialPortDevice;
import com.ixvivik.tunguska.cpos.device.impl.aidl.ISerialPortDevice;

public class SerialPortDeviceImpl extends SerialPortDevice {
	private String TAG = "CPos" + SerialPortDeviceImpl.class.getSimpleName();
	private DeviceManagerImpl mHolder;
	private ISerialPortDevice mISerialPortDevice = null;
	public SerialPortDeviceImpl(DeviceManagerImpl holder) {
		super();
		mHolder = holder;
		IBinder binder = mHolder.getDeviceBinderByType(mType);
		mISerialPortDevice = ISerialPortDevice.Stub.asInterface(binder);

	}

	@Override
	public int open() {
		try {
			mbForceClosed = false;
			return mISerialPortDevice.open();
		} catch (Exception e) {
			return -1;
		}
	}

	

	@Override
	public int close() {
		try {
			mbForceClosed = true;
			return mISerialPortDevice.close();
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int read(byte[] buffer, int timeoutInMs) {
		try {
			// The caller's buffer and timeout go to the service as given; the return value is
			// whatever the service reports.
			return mISerialPortDevice.read(buffer, timeoutInMs);
		} catch(Exception e) {
			return -1;
		}
	}

	@Override
	public int write(byte[] data) {
		try {
			return mISerialPortDevice.write(data);
		} catch(Exception e) {
			return -1;
		}
	}

	@Override
	public int setBaud(int baudRate) {
		try {
			// The baud rate is not checked locally; any value is passed to the service.
			return mISerialPortDevice.set_baudrate(baudRate);
		} catch(Exception e) {
			return -1;
		}
	}

	@Override
	public int flush() {
		try {
			return mISerialPortDevice.flush_io();
		} catch(Exception e) {
			return -1;
		}
	}

}
