/*
 * Declares the serial port device, tagged with its type code; subclasses open it, read with a
 * timeout, write, set the baud rate and flush.
 */
package com.ixvivik.tunguska.cpos.device;

/**
 * The serial port device.
 */
public abstract class SerialPortDevice extends Device {
	protected SerialPortDevice() {
		mType = TYPE_SERIALPORTDEVICE;
	}

	public abstract int open();

	public abstract int read(byte[] buffer, int timeoutInMs);

	public abstract int write(byte[] data);

	public abstract int setBaud(int baudRate);

	public abstract int flush();
}
