package com.ixvivik.tunguska.cpos.device;

/**
 * The magnetic stripe card reader: wait for a swipe, then read tracks 0 to 2.
 */
public abstract class MagneticStripeCardReader extends Device {
	protected MagneticStripeCardReader() {
		mType = TYPE_MAGSTRIPECARDREADER;
	}

	public abstract int open();

	public abstract int waitForCard(int timeout);

	/**
	 * trackIndex runs 0 to 2. Each track has its own data, length and error.
	 */
	public abstract byte[] getTrackData(int trackIndex);

	public abstract int getTrackDataLength(int trackIndex);

	public abstract int getTrackError(int trackIndex);
}
