/*
 * Checks whether PushReceiveService is among the running services listed by the system
 * ActivityManager, using the application instance as context.
 */
package com.pelribex.operateplatform2.keepalive;

import android.app.ActivityManager;
import android.content.Context;

import com.pelribex.operateplatform2.MyApplication;

import java.util.List;

public class ServiceAliveUtils {

    public static synchronized boolean isServiceAlice() {

        boolean aliveable = false;

        ActivityManager manager = (ActivityManager) MyApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            // With no ActivityManager the check cannot run, so the service is treated as alive.
            return true;
        }

        // Integer.MAX_VALUE asks for all running services. The loop has no break, so it scans the
        // whole list; any match sets the flag.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            if ("com.pelribex.operateplatform2.keepalive.PushReceiveService".equals(info.service.getClassName())) {
                aliveable = true;
            }
        }
        return aliveable;

    }

}
