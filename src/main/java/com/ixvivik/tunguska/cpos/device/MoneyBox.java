/*
 * Declares the cash drawer, tagged with its type code on construction.
 */
package com.ixvivik.tunguska.cpos.device;

/**
 * The cash drawer device.
 */
public abstract class MoneyBox extends Device {
	protected MoneyBox() {
		mType = TYPE_MONEYBOX;
	}

	public abstract int open();

	public abstract int popup();
}
