package com.ixvivik.tunguska.cpos.device;

import com.ixvivik.tunguska.cpos.device.protocol.PrintContent;

/**
 * The printer device: open it, print a PrintContent or raw bytes, read its status, close it.
 */
public abstract class Printer extends Device {
	protected Printer() {
		mType = TYPE_PRINTER;
	}

	public abstract int open();

	public abstract int print(PrintContent content);

	/**
	 * Raw byte overload; the other overload takes a structured PrintContent.
	 */
	public abstract int print(byte[] data);
}
