package com.ixvivik.tunguska.cpos.device;

/**
 * Timeouts shared by the device wrappers: a timeout in milliseconds, or WAIT_INFINITE.
 */
public class Constants {
	/**
	 * Negative sentinel, so it cannot clash with a real timeout in milliseconds.
	 */
	public static final int WAIT_INFINITE = -1;

	/**
	 * The value to hand to Object.wait: 0 (wait until notified) for WAIT_INFINITE, otherwise the
	 * timeout, at least 1 ms so that a zero timeout does not turn into an endless wait.
	 */
	public static long getWaitInMs(int timeout) {
		if (timeout == WAIT_INFINITE)
			return 0;
		// Example: a timeout of 0 becomes 1 ms, and 250 stays 250 ms.
		return Math.max(timeout, 1);
	}
}
