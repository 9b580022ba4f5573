/*
 * Defines the base type shared by every terminal device, together with its integer type codes, its
 * built-in or pluggable integration kind and its status codes. A subclass constructor sets mType,
 * and the type code is used directly as an index into DEVICE_NAME when toString builds a label.
 * The base getStatus and close return fixed answers for subclasses to replace.
 */
package com.ixvivik.tunguska.cpos.device;

public abstract class Device
{
	public static final int TYPE_UNKNOWN             = -1;
	public static final int TYPE_CONTACTLESSCARDREADER = 0;  /**<CONTACTLESSCARDREADER*/
	public static final int TYPE_MAGSTRIPECARDREADER  = 1;   /**<MAGSTRIPECARDREADER*/
	public static final int TYPE_PRINTER              = 2;   /**<PRINTER*/
	public static final int TYPE_SMARTCARDREADER      = 3;   /**<SMARTCARDREADER*/
	public static final int TYPE_SERIALPORTDEVICE     = 4;   /**<SERIALPORTDEVICE*/
	public static final int TYPE_PINPAD               = 5;   /**<PINPAD*/
	public static final int TYPE_CAMERA               = 6;   /**<CAMERA*/
	public static final int TYPE_CUSTOMERDISPLAY      = 7;   /**<CUSTOMERDISPLAY*/
	public static final int TYPE_IDCARDREADER         = 8;   /**<IDCARDREADER*/
	public static final int TYPE_MONEYBOX             = 9;   /**<MONEYBOX*/
	/**
	 * One past the last type code, and equal to the length of DEVICE_NAME, so the valid type codes
	 * run from 0 to 9.
	 */
	public static final int TYPE__MAXIMUM             = 10;

	/**
	 * The type codes under the names DeviceManagerImpl uses; the scanner is the camera device.
	 */
	public static final int DEVICE_TYPE_CONTACTLESS_CARD_READER = TYPE_CONTACTLESSCARDREADER;
	public static final int DEVICE_TYPE_MAGNETIC_STRIP_CARD_READER = TYPE_MAGSTRIPECARDREADER;
	public static final int DEVICE_TYPE_PRINTER = TYPE_PRINTER;
	public static final int DEVICE_TYPE_SMART_CARD_READER = TYPE_SMARTCARDREADER;
	public static final int DEVICE_TYPE_SERIAL_PORT_DEVICE = TYPE_SERIALPORTDEVICE;
	public static final int DEVICE_TYPE_PIN_PAD = TYPE_PINPAD;
	public static final int DEVICE_TYPE_SCANNER = TYPE_CAMERA;
	public static final int DEVICE_TYPE_MONEY_BOX = TYPE_MONEYBOX;

	/**
	 * Indexed by type code, so DEVICE_NAME[TYPE_PRINTER] is "Printer"; the order of the entries
	 * must follow the TYPE_ constants.
	 */
	public static final String[] DEVICE_NAME = {
			"ContactlessCardReader",
			"MagneticStripeCardReader",
			"Printer",
			"SmartCardReader",
			"SerialPort",
			"PinPad",
			"Camera",
			"customerdisplay",
			"IdCardReader",
			"Moneybox",
	};

	/**
	 * Integration kinds held in mIntegrationType; toString prints them as numbers, so a built-in
	 * printer shows as "Device[Printer:0]".
	 */
	public static final int DEVICE_BUILTIN   = 0;
	public static final int DEVICE_PLUGGABLE = 1;

	/**
	 * Starts as TYPE_UNKNOWN until a subclass constructor assigns a real code, as
	 * ContactlessCardReaderWrapper does.
	 */
	protected int mType = TYPE_UNKNOWN;

	protected int mIntegrationType = DEVICE_BUILTIN;

	/**
	 * -1             : STATUS_UNKNOWN
	 * 0xF0           : STATUS_IDLE
	 * 0xF1           : STATUS_IN_ACTION
	 * 0xF2           : STATUS_CLOSED
	 */
	public static final int    STATUS_UNKNOWN     = -1;
	public static final int    STATUS_IDLE        = 0xF0;
	public static final int    STATUS_IN_ACTION   = 0xF1;
	public static final int    STATUS_CLOSED      = 0xF2;

	/**
	 * last device status, default STATUS_UNKNOWN
	 */
	protected int            mStatus        = STATUS_UNKNOWN;

	protected boolean mbForceClosed = false;

	protected Device()
	{
	}

	public int getDeviceType()
	{
		return mType;
	}

	/**
	 * Formats the int as unsigned hex, so 255 gives "0xff" and -1 gives "0xffffffff".
	 */
	public static String getErrorCodeInHex(int code)
	{
		return String.format("0x%x", code);
	}

	/**
	 * The base version returns STATUS_UNKNOWN and does not read mStatus.
	 */
	public int getStatus()
	{
		return STATUS_UNKNOWN;
	}

	/**
	 * The base version reports -1 and releases nothing; ContactlessCardReaderWrapper overrides it.
	 */
	public int close()
	{
		return -1;
	}

	public int getIntegrationType()
	{
		return mIntegrationType;
	}

	@Override
	public String toString()
	{
		String s = "";

		// mType must already be a code from 0 to 9, because it indexes DEVICE_NAME directly.
		s = String.format("Device[%s:%d]", DEVICE_NAME[mType], mIntegrationType);

		return s;
	}

}
