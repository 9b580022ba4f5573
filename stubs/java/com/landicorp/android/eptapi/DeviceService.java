package com.landicorp.android.eptapi;

import android.content.Context;

/**
 * Stand-in for the Landi EPT API's device service login (not served here; the terminal is a
 * device): login and logout only mark the session.
 */
public class DeviceService {
    private static boolean loggedIn;

    public static void login(Context context) {
        loggedIn = true;
    }

    public static void logout() {
        loggedIn = false;
    }
}
