/*
 * Wraps the remote contactless reader. The constructor looks up the binder for this device's type
 * and turns it into an interface, which close then calls.
 */
package com.ixvivik.tunguska.cpos.device.impl;

import android.os.IBinder;

import com.ixvivik.tunguska.cpos.device.ContactlessCardReader;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IContactlessCardReader;

/**
 * Wraps the remote contactless reader; every remote failure is reported as -1.
 */
public class ContactlessCardReaderImpl extends ContactlessCardReader {
	private String TAG = "CPos" + ContactlessCardReaderImpl.class.getSimpleName();
	private DeviceManagerImpl mHolder;
	private IContactlessCardReader mIContactlessCardReader;

	public ContactlessCardReaderImpl(DeviceManagerImpl holder) {
		super();
		mHolder = holder;
		IBinder binder = mHolder.getDeviceBinderByType(mType);
		mIContactlessCardReader = IContactlessCardReader.Stub.asInterface(binder);
	}

	@Override
	public int close() {
		try {
			// Set before the remote call, so it stays set even when close fails; a null interface
			// from a missing binder also ends in -1.
			mbForceClosed = true;
			return mIContactlessCardReader.close();
		} catch (Exception e) {
			return -1;
		}
	}
}
