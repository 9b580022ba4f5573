/*
 * Forwards money box open, popup and close to a remote service over binder, turning any exception
 * into -1. open and close run under this object's lock and update mStatus. open returns 0 without
 * a remote call when the status is already 240 or 241, so a second open never reaches the service.
 */
package com.ixvivik.tunguska.cpos.device.impl;

import android.os.IBinder;

import com.ixvivik.tunguska.cpos.device.MoneyBox;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IMoneyBox;

public class MoneyBoxImpl extends MoneyBox {
	private String TAG = "CPos" + MoneyBoxImpl.class.getSimpleName();
	private DeviceManagerImpl mHolder;
	private IMoneyBox mIMoneyBox;
	public MoneyBoxImpl(DeviceManagerImpl holder) {
		mHolder = holder;
		IBinder binder = mHolder.getDeviceBinderByType(mType);
		mIMoneyBox = IMoneyBox.Stub.asInterface(binder);
	}

	@Override
	public int open() {
		synchronized (this) {
			try {
				if(mStatus == 240 || mStatus == 241)
					return 0;
				
				// The status and force-closed flag change only when the service returns 0; any
				// other result is passed back with the state untouched.
				int ret = mIMoneyBox.open();
				if(ret == 0) {
					mbForceClosed = false;
					mStatus = 240;
				}
				return ret;
			} catch(Exception e) {
				return -1;
			}
		}
	}

	@Override
	public int popup() {
		try {
			return mIMoneyBox.popup();
		} catch(Exception e) {
			return -1;
		}
	}

	@Override
	public int close() {
		int ret;
		synchronized (this) {
			try {
				mbForceClosed = true;
				mStatus = 242;
				ret = mIMoneyBox.close();
			} catch (Exception e) {
				return -1;
			}
		}
		return ret;
	}

	@Override
	public int getStatus() {
		synchronized (this) {
			return mStatus;			
		}
	}

}
