package com.ixvivik.tunguska.cpos.device.impl;

import com.ixvivik.tunguska.cpos.device.CposSsl;

/**
 * The manager's CposSsl; DeviceManagerImpl creates one per manager once the security-module
 * permission has been checked.
 */
public class CPosSslImpl extends CposSsl {
	private DeviceManagerImpl mHolder;

	/**
	 * Keeps the manager that created it.
	 */
	public CPosSslImpl(DeviceManagerImpl holder) {
		mHolder = holder;
	}
}
