package com.ixvivik.tunguska.cpos.device;

/**
 * The contactless (RF) card reader device.
 */
public abstract class ContactlessCardReader extends Device {
	protected ContactlessCardReader() {
		// The Impl passes this type to getDeviceBinderByType to fetch the device's binder.
		mType = TYPE_CONTACTLESSCARDREADER;
	}
}
