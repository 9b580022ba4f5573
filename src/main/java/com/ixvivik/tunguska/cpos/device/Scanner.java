package com.ixvivik.tunguska.cpos.device;

import android.app.Activity;
import android.content.Intent;

/**
 * The barcode scanner, served by the system's scanner activity.
 */
public abstract class Scanner extends Device {
	protected Scanner() {
		mType = DEVICE_TYPE_SCANNER;
	}

	public abstract int open();

	/**
	 * Needs the calling activity and intent because the scan runs in the system's scanner
	 * activity.
	 */
	public abstract int startSystemScanner(Activity caller, Intent intent);
}
