/*
 * Builds the app's storage paths under the external storage root and creates any that are missing.
 * createFiles is the only method, and it works through the files array in order.
 */
package com.pelribex.operateplatform2;

import android.os.Environment;

import java.io.File;

public class ConfParams {
    public static final String APP_BASE = Environment.getExternalStorageDirectory()+"/tcsl_operate_paltform2";
    public static final String DIR_EXPORT = APP_BASE+"/export";
    public static final String LOG_PATH = APP_BASE+"/log";
    public static final String DIR_APK = APP_BASE+"/apk";

    public static final int DEVICE_HEZI = 4;
    private static final String[] files = {APP_BASE,DIR_EXPORT,LOG_PATH,DIR_APK};
    public static final String FILE_CODE = APP_BASE+"/code.properties";

    public static final String PORT = "7001";

    /**
     * mkdir makes only one level, so APP_BASE comes first in files and is created before its
     * subfolders; a failed mkdir is not reported.
     */
    public static void createFiles() {
        for (String fileStr:files) {
            File file = new File(fileStr);
            if (!file.exists()) {
                file.mkdir();
            }
        }
    }

}
