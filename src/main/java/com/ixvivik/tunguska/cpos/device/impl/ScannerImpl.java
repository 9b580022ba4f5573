/*
 * Launches an external scanning activity named by a system property and delivers the result to the
 * caller through startActivityForResult. startSystemScanner requires both RequestCode and
 * decodeformat extras and takes the request code out of the intent. It copies the remaining extras
 * onto an explicit intent for the resolved component. The component is parsed once from a
 * package/class string and cached for later calls. open and close only set mbForceClosed and
 * return -1.
 */
package com.ixvivik.tunguska.cpos.device.impl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.ixvivik.tunguska.cpos.device.Scanner;

public class ScannerImpl extends Scanner {
	private String TAG = "CPos" + ScannerImpl.class.getSimpleName();
	private DeviceManagerImpl mHolder;
	private ComponentName mTargetComponentName;
	
	public ScannerImpl(DeviceManagerImpl holder) {
		super();
		mHolder = holder;
	}

	@Override
	public int open() {
		try {
			mbForceClosed = false;
		} catch (Exception e) {
		}
		return -1;
	}

	@Override
	public int startSystemScanner(Activity caller, Intent intent) {
		if(caller == null)
			return -1;
			
		if(!intent.hasExtra("RequestCode")) {
			return -1;
		}
		
		if(!intent.hasExtra("decodeformat")) {
			return -1;
		}
		
		// A request code that is present but equal to -1 is rejected the same way as a missing
		// one.
		int requestCode = intent.getIntExtra("RequestCode", -1);
		if(requestCode == -1)
			return -1;
		
		// Removed so the code reaches the target only as the startActivityForResult request code,
		// not as an extra.
		intent.removeExtra("RequestCode");
		
		if(mTargetComponentName == null) {
			//get ComponentName from system property
			String systemScannerName = DeviceManagerImpl.getSystemProperty("cloudpos.systemscanner.name", null);
			if(systemScannerName == null) {
				return -1;
			}
			
			try {
				String packageName, className;
				// Expects package/class; a class starting with a dot is prefixed with the package,
				// so a/.B becomes class a.B. A value with no slash throws on parts[1], returns -1
				// and caches nothing.
				String[] parts  = systemScannerName.split("/");
				packageName = parts[0];
				if(parts[1].startsWith(".")) {
					parts[1] = parts[0] + parts[1];
				}
				
				className = parts[1];
				mTargetComponentName = new ComponentName(packageName, className);
				Log.w(TAG, "Parsed systemScanner is: " + mTargetComponentName);
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
		}
		
		Intent targetIntent = new Intent();
		targetIntent.setComponent(mTargetComponentName);
		targetIntent.putExtras(intent.getExtras());
		Log.i(TAG, "systemScanner is " + mTargetComponentName);
		caller.startActivityForResult(targetIntent, requestCode);
		
		return 0;
	}

	@Override
	public int close() {
		try {
			mbForceClosed = true;
		} catch (Exception e) {
		}
		return -1;
	}
}
