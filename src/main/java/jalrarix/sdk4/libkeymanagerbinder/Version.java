/*
 * Holds the jar's version string and logs the caller's package name when given a non-null context.
 */
package jalrarix.sdk4.libkeymanagerbinder;

import android.content.Context;
import android.util.Log;

public class Version {
    static String TAG = "Version";

    public static final String JAR_VERSION_NAME = "KEY_2.2.10_c609F";

    public static void showPackageName(Context context) {
        if (context != null) {
            Log.i(TAG, "PachageName = " + context.getPackageName());
        }
    }
}
