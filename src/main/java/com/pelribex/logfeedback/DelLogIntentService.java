/*
 * Prunes the log directory on the IntentService's background thread. It builds the set of file
 * names for today and the previous keep days, each formatted as yyyyMMdd plus .txt. It then
 * deletes every entry in the directory whose name is not in that set. The directory and the keep
 * count come from LoggerUtils, so init must have run first.
 */
package com.pelribex.logfeedback;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashSet;

public class DelLogIntentService extends IntentService {

    private static final String TAG = "DelLogIntentService";
    public static final String LOG_NAME_SUFFIX = ".txt";

    public DelLogIntentService() {
        super("DelLogIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Without mounted external storage, the log directory is not touched at all.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.w(TAG, "sdcard unmounted,skip dump exception");
            return;
        }
        //获取当前时间
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        HashSet<String> logNames = new HashSet<>();
        int keep = LoggerUtils.getKeep();
        // The loop is inclusive, so keep = 2 yields three names: today and the two days before it.
        for (int i = 0; i <= keep; i++) {
            // The trailing L makes the day offset a long number of milliseconds before it is
            // subtracted from the current time.
            logNames.add(formatter.format(currentTime - i * 24 * 60 * 60 * 1000L) + LOG_NAME_SUFFIX);
        }

        File logRoot = new File(LoggerUtils.getLogPath());
        if (logRoot.exists()) {
            File[] logs = logRoot.listFiles();
            if (logs != null && logs.length > 0) {
                for (File file : logs) {
                    String name = file.getName();
                    if (name != null) {
                        Log.d(TAG, name + "存在");
                        // Anything else in the directory is deleted here, including the
                        // TCSLLOGS.zip archive that LoggerUtils builds.
                        if (!logNames.contains(name)) {
                            file.delete();
                        }
                    }
                }
            }
        }
    }
}
