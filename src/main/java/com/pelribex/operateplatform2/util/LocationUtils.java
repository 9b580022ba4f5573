/*
 * Keeps one lazily created instance per process, holding the application context and its
 * LocationManager. showLocation first checks that fine or coarse location permission is granted.
 * It then reads the GPS provider's cached fix and falls back to the network provider's. No new fix
 * is ever requested, so the result may be old or null.
 */
package com.pelribex.operateplatform2.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position, from GPS or else the network provider.
 */
public class LocationUtils {
    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile LocationUtils instance;
    private final Context context;
    private final LocationManager locationManager;

    private LocationUtils(Context context) {
        // The application context is kept instead of the caller's, so the instance doesn't keep an
        // activity alive after it is destroyed.
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                // Checked again under the lock because another thread may have created the
                // instance after the first check. Later calls ignore their context and reuse the
                // first one.
                if (instance == null) {
                    instance = new LocationUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Null without the location permission or with no fix from either provider.
     */
    @SuppressLint("MissingPermission")
    public Location showLocation() {
        // The early return needs both permissions to be denied, so either one alone is enough.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }
}
