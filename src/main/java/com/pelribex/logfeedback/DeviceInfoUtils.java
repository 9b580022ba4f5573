/*
 * Thin static accessors for the manufacturer, model and device name that android.os.Build reports
 * for the running device.
 */
package com.pelribex.logfeedback;

import android.os.Build;

public class DeviceInfoUtils {
    public static String getManufacture() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDevice() {
        return Build.DEVICE;
    }
}
