package com.pelribex.operateplatform2.keepalive.alive;

import android.app.Activity;
import android.content.Intent;

public class IntentWrapper {

    /**
     * Leaves to the home screen instead of finishing the activity, so the app and its services
     * stay alive in the background.
     */
    public static void onBackPressed(Activity activity) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // Home runs in its own task; NEW_TASK brings that task forward rather than stacking it
        // here.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(home);
    }
}
