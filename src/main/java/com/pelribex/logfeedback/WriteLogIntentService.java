/*
 * Handles each intent on the IntentService's single worker thread, one after another, which keeps
 * two of its intents from writing the file at once.
 */
package com.pelribex.logfeedback;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Appends each message that {@link LoggerUtils#Log(String)} sends to the day's log file,
 * yyyyMMdd.txt under the log path, the names that DelLogIntentService keeps.
 */
public class WriteLogIntentService extends IntentService {

    private static final String TAG = "WriteLogIntentService";

    public WriteLogIntentService() {
        super("WriteLogIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Drops the message silently when no log path has been set.
        if (intent == null || LoggerUtils.getLogPath() == null) {
            return;
        }
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.w(TAG, "sdcard unmounted,skip write log");
            return;
        }
        File logRoot = new File(LoggerUtils.getLogPath());
        if (!logRoot.exists() && !logRoot.mkdirs()) {
            Log.w(TAG, "can't create " + logRoot);
            return;
        }
        // One Date serves both the file name and the line's time, so a message near midnight lands
        // in the file for the day its time shows.
        Date now = new Date();
        File logFile = new File(logRoot,
                new SimpleDateFormat("yyyyMMdd").format(now) + DelLogIntentService.LOG_NAME_SUFFIX);
        // Opened in append mode and closed by try-with-resources. A line reads like "09:05:03.120
        // message", and a missing msg extra is written as null.
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS").format(now) + " "
                    + intent.getStringExtra("msg") + "\n");
        } catch (IOException e) {
            Log.w(TAG, "write log failed", e);
        }
    }
}
