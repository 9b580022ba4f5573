/*
 * Forwards printer operations to a remote service through binder. Each print call brackets the
 * transfer with the service's begin and end. It stops early with begin's code when that is
 * negative, and otherwise returns the print result rather than end's. getStatus reports 242 after
 * close without asking the service. Otherwise it returns the service's status, falling back to 240
 * if the query throws.
 */
package com.ixvivik.tunguska.cpos.device.impl;

import android.os.IBinder;

import com.ixvivik.tunguska.cpos.device.Printer;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IPrinter;
import com.ixvivik.tunguska.cpos.device.protocol.PrintContent;

public class PrinterImpl extends Printer {
	private String TAG = "CPos" + PrinterImpl.class.getSimpleName();
	private DeviceManagerImpl mHolder;
	private IPrinter mIPrinter = null;
	public PrinterImpl(DeviceManagerImpl holder) {
		super();
		mHolder = holder;
		IBinder binder = mHolder.getDeviceBinderByType(mType);
		mIPrinter = IPrinter.Stub.asInterface(binder);
	}

	@Override
	public int open() {
		try {
			mbForceClosed = false;
			return mIPrinter.open();
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int close() {
		try {
			mbForceClosed = true;
			return mIPrinter.close();
		} catch (Exception e) {
			return -1;
		}
	}
	
	private int begin() {
		try {
			return mIPrinter.begin();
		} catch (Exception e) {
			return -1;
		}
	}
	
	private int end() {
		try {
			return mIPrinter.end();
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int print(PrintContent content) {
		try {
			int ret = mIPrinter.begin();
			if(ret<0)
				return ret;
			
			ret = mIPrinter.printContent(content);
			// end's return value is discarded; only an exception thrown by it changes the result,
			// to -1 through the catch.
			mIPrinter.end();
			return ret;
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int print(byte[] data) {
		try {
			int ret = mIPrinter.begin();
			if(ret<0)
				return ret;
			
			ret = mIPrinter.printData(data);
			mIPrinter.end();
			return ret;
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int getStatus() {
		if(mbForceClosed)
			return 242;
		
		int ret = 240;
		try {
			ret = mIPrinter.queryStatus();
		} catch(Exception e) {
			ret = 240;
		}
		return ret;
	}
}
