/*
 * Declares the PIN pad device. Its constructor tags it with the PIN pad type code. Subclasses
 * implement key selection and loading, data encryption, MAC and PIN block calculation, text
 * display and PIN length limits. The permission table is indexed by master key index, so index 3
 * reads the fourth entry.
 */
package com.ixvivik.tunguska.cpos.device;

/**
 * The PIN pad: master and user keys, data encryption, MAC and PIN block. Access to each master
 * key index is granted by its own permission in PERMISSION_ACCESS_KEYINDEX_ARRAY.
 */
public abstract class PinPad extends Device {
	/**
	 * The table has ten entries, so it covers master key indexes 0 to 9 only; looking up any index
	 * outside that range throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] PERMISSION_ACCESS_KEYINDEX_ARRAY = {
			"android.permission.CLOUDPOS_PINPAD_ACCESS_KEYINDEX_0",
			"android.permission.CLOUDPOS_PINPAD_ACCESS_KEYINDEX_1",
			"android.permission.CLOUDPOS_PINPAD_ACCESS_KEYINDEX_2",
			"android.permission.CLOUDPOS_PINPAD_ACCESS_KEYINDEX_3",
			"android.permission.CLOUDPOS_PINPAD_ACCESS_KEYINDEX_4",
			"android.permission.CLOUDPOS_PINPAD_ACCESS_KEYINDEX_5",
			"android.permission.CLOUDPOS_PINPAD_ACCESS_KEYINDEX_6",
			"android.permission.CLOUDPOS_PINPAD_ACCESS_KEYINDEX_7",
			"android.permission.CLOUDPOS_PINPAD_ACCESS_KEYINDEX_8",
			"android.permission.CLOUDPOS_PINPAD_ACCESS_KEYINDEX_9",
	};

	protected PinPad() {
		// Sets the inherited type code so that this device is identified as a PIN pad.
		mType = TYPE_PINPAD;
	}

	public abstract int open();

	public abstract int selectKey(int keytype, int masterKeyIndex, int keyFuncType, int mode);

	public abstract int updateMasterKey(int index, byte[] masterKey, byte[] keyCheckValue);

	public abstract int updateUserKey(int masterKeyIndex, int userKeyIndex, byte[] userKey);

	public abstract int encryptData(byte[] data, byte[] encryptedData);

	public abstract int calculateMac(byte[] data, int macType, byte[] mac);

	public abstract int calculatePinBlock(byte[] cardNum, byte[] pinLimit, int iMode, int iTimeOutInMs);

	public abstract int showText(int type, byte[] text, boolean bClean);

	public abstract int setPinLength(int minPinLength, int maxPinLength);

	public abstract byte[] getSerialNo();
}
