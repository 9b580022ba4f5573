/*
 * Adapts a remote PIN pad service to the PinPad API and adds permission checks before key and
 * cryptographic operations. selectKey stores the master key index it succeeded with, and
 * encryptData, calculateMac and calculatePinBlock use that stored index for their checks. Calling
 * one of them before a successful selectKey, or after close resets the index to -1, returns -1
 * without reaching the service. Each guarded operation first passes permissionBaseCheck for the
 * key index, then the holder's check for the operation's own permission names. Remote exceptions
 * become -1, or null for getSerialNo.
 */
package com.ixvivik.tunguska.cpos.device.impl;

import android.os.IBinder;
import android.util.Log;

import com.ixvivik.tunguska.cpos.device.PinPad;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IPinPad;

public class PinPadImpl extends PinPad {
	private String TAG = "CPos" + PinPadImpl.class.getSimpleName();
	private DeviceManagerImpl mHolder;
	private IPinPad mIPinPad;
	/**
	 * Volatile because selectKey writes it without a lock while the crypto calls read it; -1 means
	 * no key is selected.
	 */
	private volatile int mCurrentMasterKeyIndex = -1;
	/**
	 * Read once in the constructor, so a later change to that permission is not seen by this
	 * instance.
	 */
	private boolean mbSpecifiedIndex;

	public PinPadImpl(DeviceManagerImpl holder) {
		mHolder = holder;
		IBinder binder = mHolder.getDeviceBinderByType(mType);
		mIPinPad = IPinPad.Stub.asInterface(binder);
		mbSpecifiedIndex = mHolder.checkPermssions(true, "android.permission.CLOUDPOS_PINPAD_ACCESS_SPECIFIED_KEYINDEX");
	}

	/**
	 * Rejects -1 outright. It then uses the index directly as a subscript into
	 * PERMISSION_ACCESS_KEYINDEX_ARRAY, so an index outside the array throws, and every caller's
	 * catch turns that into -1.
	 */
	private boolean permissionBaseCheck(int masterKeyIndex) {
		if(masterKeyIndex==-1)
			return false;
		
		if(mbSpecifiedIndex) {
			if(!mHolder.checkPermssions(true, PERMISSION_ACCESS_KEYINDEX_ARRAY[masterKeyIndex])) {
				Log.e(TAG, "No " + PERMISSION_ACCESS_KEYINDEX_ARRAY[masterKeyIndex] + " is granted");
				return false ;
			}
		} else {
			if(mHolder.checkPermssions(true, PERMISSION_ACCESS_KEYINDEX_ARRAY[masterKeyIndex])) {
				Log.e(TAG, "No android.permission.CLOUDPOS_PINPAD_ACCESS_SPECIFIED_KEYINDEX is granted");
				return false ;
			}
		}
		
		return true;
	}

	@Override
	public int updateUserKey(int masterKeyIndex, int userKeyIndex, byte[] userKey) {
		try {
			if(!permissionBaseCheck(masterKeyIndex)) {
				return -1;
			}
			// Key update needs both the base index check and this operation permission; either
			// failing returns -1 before any remote call.
			if (!mHolder.checkPermssions(false,
					"android.permission.CLOUDPOS_PINPAD_UPDATE_USERKEY",
					"android.permission.CLOUDPOS_PIN_UPDATE_USER_KEY")) {
				return -1;
			}
			return mIPinPad.pinpadUpdateUserKey(masterKeyIndex, userKeyIndex, userKey);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	@Override
	public int updateMasterKey(int index, byte[] masterKey, byte[] keyCheckValue) {
		try {
			if(!permissionBaseCheck(index)) {
				return -1;
			}
			if (!mHolder.checkPermssions(false,
					"android.permission.CLOUDPOS_PINPAD_UPDATE_MASTERKEY",
					"android.permission.CLOUDPOS_PIN_UPDATE_MASTER_KEY")) {
				return -1;
			}
			return mIPinPad.pinpadUpdateMasterKey(index, masterKey, keyCheckValue);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	@Override
	public int encryptData(byte[] data, byte[] encryptedData) {
		try {
			// Uses the index stored by the last successful selectKey, not a parameter, so the
			// permission checked follows the selected key.
			if (!permissionBaseCheck(mCurrentMasterKeyIndex)) {
				return -1;
			}

			if (!mHolder.checkPermssions(false,
					"android.permission.CLOUDPOS_PINPAD_ENCRYPT_DATA",
					"android.permission.CLOUDPOS_PIN_ENCRYPT_DATA")) {
				return -1;
			}

			return mIPinPad.pinpadEncryptString(data, encryptedData);
			
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int calculateMac(byte[] data, int macType, byte[] mac) {
		try {
			if(!permissionBaseCheck(mCurrentMasterKeyIndex)) {
				return -1;
			}
			if (!mHolder.checkPermssions(false,
					"android.permission.CLOUDPOS_PINPAD_GET_MAC",
					"android.permission.CLOUDPOS_PIN_MAC")) {
				return -1;
			}
			return mIPinPad.pinpadCalculateMac(data, macType, mac);
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int calculatePinBlock(byte[] cardNum, byte[] pinLimit, int iMode, int iTimeOutInMs) {
		try {
			if (!permissionBaseCheck(mCurrentMasterKeyIndex)) {
				return -1;
			}
			if (!mHolder.checkPermssions(false,
					"android.permission.CLOUDPOS_PINPAD_GET_PINBLOCK",
					"android.permission.CLOUDPOS_PIN_GET_PIN_BLOCK")) {
				return -1;
			}
			return mIPinPad.pinpadCalculatePinBlock(cardNum, pinLimit, iMode, iTimeOutInMs);
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int showText(int type, byte[] text, boolean bClean) {
		if(text == null)
			return -1;
		try {
			// Any nonzero type is folded to 1, so the service only sees 0 or 1; type 7, for
			// example, is sent as 1, and bClean is likewise sent as 1 or 0.
			if(type != 0)
				type = 1;
			
			return mIPinPad.pinpadShowText(type, text, (bClean ? 1 : 0));
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int setPinLength(int minPinLength, int maxPinLength) {
		try {
			// A minimum below 0 or of 12 and above is replaced by 6; for example, 15 is sent as 6.
			if(minPinLength < 0 || minPinLength >= 12)
				minPinLength = 6;
			
			if(maxPinLength > 1 || maxPinLength < 0)
				maxPinLength = 0;
			
			return mIPinPad.pinpadSetPinLength(minPinLength, maxPinLength);
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int selectKey(int keytype, int masterKeyIndex, int keyFuncType, int mode) {
		try {
			if (!permissionBaseCheck(masterKeyIndex)) {
				return -1;
			}
			
			int ret = mIPinPad.pinpadSelectKey(keytype,  masterKeyIndex, keyFuncType, mode);
			// The index is remembered only on a non-negative result, so a failed selection leaves
			// the previously selected key in force for later calls.
			if(ret >= 0) {
				mCurrentMasterKeyIndex = masterKeyIndex;
			}
			return ret;
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public byte[] getSerialNo() {
		try {
			// The service writes into a 512-byte buffer and returns a length; zero or negative
			// gives null, otherwise the result is trimmed, so 16 yields a 16-byte array.
			byte[] tempbuff = new byte[512];
			int len = mIPinPad.pinpadGetSerialNo(tempbuff);
			if(len<=0)
				return null;
			byte[] res = new byte[len];
			System.arraycopy(tempbuff, 0, res, 0, len);
			return res;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public int open() {
		synchronized (this) {
			try {
				// An already open status returns 0 without calling the service again.
				if(mStatus == 240 || mStatus == 241)
					return 0;
				
				int ret  = mIPinPad.open();
				if(ret == 0) {
					mbForceClosed = false;
					mStatus = 240;
				}
				
				return ret;
			} catch (Exception e) {
				return -1;
			}
		}
	}

	@Override
	public int close() {
		synchronized (this) {
			try {
				mbForceClosed = true;
				mStatus = 242;
				// Clearing the selected key makes the crypto calls fail the base check until
				// selectKey succeeds again.
				mCurrentMasterKeyIndex = -1;
				
				int ret = mIPinPad.close();
				return ret;
			} catch (Exception e) {
				return -1;
			}
		}
	}

	@Override
	public int getStatus() {
		synchronized (this) {
			return mStatus;			
		}
	}

}
