/*
 * Wraps a remote magnetic stripe reader service behind the MagneticStripeCardReader API,
 * forwarding open, close and track queries over a binder interface. Waiting for a card uses this
 * object's monitor: waitForCard calls wait() while mNeedWaitForCard is true, and the inner
 * listener, called back by the service, clears that flag and calls notifyAll. close also wakes any
 * waiter, and because mbForceClosed is already true, the woken waiter returns the closed code
 * instead of success. The track data, length and error queries accept only indices 0 to 2. They
 * return -1 or null on a bad index or a remote exception.
 */
package com.ixvivik.tunguska.cpos.device.impl;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.ixvivik.tunguska.cpos.device.Constants;
import com.ixvivik.tunguska.cpos.device.MagneticStripeCardReader;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IMagStripeCardReaderListener;
import com.ixvivik.tunguska.cpos.device.impl.aidl.IMagneticStripeCardReader;

public class MagStripeCardReaderImpl extends MagneticStripeCardReader {
	private String TAG = "CPos" + MagStripeCardReaderImpl.class.getSimpleName();
	private DeviceManagerImpl mHolder;
	private IMagneticStripeCardReader mIMStripeCardReader;
	/**
	 * Passed to the service on every open so its callback reaches this reader; created once in the
	 * constructor and reused across opens.
	 */
	private MagStripeCardReaderListener mListener = null;
	
	/**
	 * Blocks waitForCard while true; the listener clears it, and each finished wait sets it back
	 * to true so the next call blocks again.
	 */
	private boolean mNeedWaitForCard = true;
	/**
	 * True only from the start of a wait until it finishes. Once a wait has returned it is false,
	 * so notifications arriving between waits are ignored and cannot make the next wait return at
	 * once.
	 */
	private boolean mbNeedNewCard = true;
	private int mLastAccessedTrackIndex = -1;
	
	public MagStripeCardReaderImpl(DeviceManagerImpl holder) {
		super();
		
		mHolder = holder;
		// mType is inherited and selects which device binder the holder hands back.
		IBinder binder = mHolder.getDeviceBinderByType(mType);
		mIMStripeCardReader = IMagneticStripeCardReader.Stub.asInterface(binder);
		
		mListener = new MagStripeCardReaderListener();
	}

	@Override
	public int open() {
		try {
			mbForceClosed = false;
			return mIMStripeCardReader.open(mListener);
		} catch(Exception e) {
			Log.e(TAG, "open failed " + e.getMessage());
			return -1;
		}
	}

	@Override
	public int close() {
		int ret;
		try {
			mbForceClosed = true;
			// Status changes before the remote close, so getStatus shows it even if the remote
			// call throws.
			mStatus = 242;
			ret = mIMStripeCardReader.close();
			return ret;
		} catch (Exception e) {
			Log.e(TAG, "close failed " + e.getMessage());
			return -1;
		} finally {
			synchronized (this) {
				mNeedWaitForCard = true;
				this.notifyAll();
			}
		}
	}
	
    /**
     * Valid track indices are 0, 1 and 2; an index of 3 or -1 makes the callers return -1 or null
     * without a remote call.
     */
    private boolean isIndexInCorrectRange(int trackIndex) {
    	return (trackIndex >= 0 && trackIndex <= 2);
    }

	@Override
	public byte[] getTrackData(int trackIndex) {
		if (!isIndexInCorrectRange(trackIndex)) {
			return null;
		}
		
		synchronized (this) {
			try {
				// The service fills a fixed 256-byte buffer and returns a count; a return of 40
				// gives a 40-byte array, 0 gives an empty array, and a negative count falls
				// through to null.
				byte[] data = new byte[256];
				int dataLen = mIMStripeCardReader.get_track_data(trackIndex, data);
				if(dataLen >= 0) {
					byte[] res = new byte[dataLen];
					System.arraycopy(data, 0, res, 0, dataLen);
					return res;
				}
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	@Override
	public int waitForCard(int timeout) {
		boolean timeoutHappened = false;
		int ret = 0;

		long beginTime = SystemClock.uptimeMillis();
		synchronized (this) {
			// A reader already closed returns the closed code without waiting.
			if(mbForceClosed)
				return -150994945;
			
			// Arms the listener so the next notification is acted on.
			mbNeedNewCard = true;
			try {
				if(mNeedWaitForCard) {
					mStatus = 241;
					// Object.wait also returns early on notifyAll from the listener or from close.
					this.wait(Constants.getWaitInMs(timeout));
				}
				
				long endTime = SystemClock.uptimeMillis();

				// Timeout is judged by elapsed uptime, not by how wait returned: with timeout 5000
				// and a notify after 1200 ms, 1200 < 5000 gives success, while waking at 5000 ms
				// or later counts as a timeout.
				if(timeout == Constants.WAIT_INFINITE || endTime - beginTime < timeout) {
					timeoutHappened = false;
				} else {
					timeoutHappened = true;
				}
				
				// Re-arms the block for the next call and stops accepting notifications until
				// another wait starts.
				mNeedWaitForCard = true;
				mbNeedNewCard = false;
				mStatus = 240;
			} catch ( Exception e ) {
			}
		}
		
		// Checked after leaving the monitor, so a close that woke this wait takes precedence over
		// both success and timeout.
		if(mbForceClosed)
			return -150994945;
		
		if(timeoutHappened) {
            ret = -134217729;
		}
		
		return ret;
	}

	@Override
	public int getTrackDataLength(int trackIndex) {
		if (!isIndexInCorrectRange(trackIndex)) {
			return -1;
		}
		
		try {
			return mIMStripeCardReader.get_track_data_length(trackIndex);
		} catch(Exception e) {
			Log.e(TAG, "close failed " + e.getMessage());
			return -1;
		}
	}

	@Override
	public int getTrackError(int trackIndex) {
		if (!isIndexInCorrectRange(trackIndex)) {
			return -1;
		}
		
		try {
			return mIMStripeCardReader.get_track_error(trackIndex);
		} catch(Exception e) {
			Log.e(TAG, "close failed " + e.getMessage());
			return -1;
		}
	}

	@Override
	public int getStatus() {
		synchronized (this) {
			return mStatus;
		}
	}
	
	private class MagStripeCardReaderListener extends IMagStripeCardReaderListener.Stub {

		@Override
		public int magStripeCardNotify() throws RemoteException {
			Log.e(TAG, "magStripeCardNotify");
			synchronized (MagStripeCardReaderImpl.this) {
				//do nothing if we have already gotten a valid card
				if(!mbNeedNewCard)
					return 0;
				
				mNeedWaitForCard = false;
				MagStripeCardReaderImpl.this.notifyAll();
			}
			return 0;
		}

	}
}
