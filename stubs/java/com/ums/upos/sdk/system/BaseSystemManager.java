package com.ums.upos.sdk.system;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the UMS UPOS SDK's system manager (not served here; the terminal is a device):
 * a login to the device service reports status 0, the service ready.
 */
public class BaseSystemManager {
    public static final int STATUS_READY = 0;

    private static final BaseSystemManager INSTANCE = new BaseSystemManager();

    public static BaseSystemManager getInstance() {
        return INSTANCE;
    }

    public boolean deviceServiceLogin(Context context, Bundle bundle, String operatorId,
                                      OnServiceStatusListener listener) {
        if (listener != null) {
            listener.onStatus(STATUS_READY);
        }
        return true;
    }

    public void deviceServiceLogout() {
    }
}
