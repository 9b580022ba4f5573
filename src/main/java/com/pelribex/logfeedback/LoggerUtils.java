/*
 * Static entry point for the log module. init stores the application, the log directory and the
 * retention days that the other calls depend on. Log hands each message to WriteLogIntentService,
 * and delete starts DelLogIntentService. uploadFeedback chains an Rx pipeline: it zips the log
 * directory into one archive, then passes the archive and the validated FeedBackInfo to
 * LogFeedBackManager, turning the listener callbacks into onNext and onComplete, or onError.
 */
package com.pelribex.logfeedback;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class LoggerUtils {
    private static final String TAG = "LoggerUtils";
    private static Application mContext;
    private static String LOG_PATH;
    /**
     * Days of logs kept besides today, so DelLogIntentService keeps keep + 1 daily files; init
     * replaces this default.
     */
    private static int keep = 2; //天

    public static void init(Application context, String logPath, int keepCount) {
        mContext = context;
        LOG_PATH = logPath;
        keep = keepCount;
    }

    static String getLogPath() {
        return LOG_PATH;
    }

    static int getKeep() {
        return keep;
    }

    public static void Log(String log) {
        // Only Log checks for init; delete, uploadFeedback and deleteAll use the fields without
        // this guard.
        if (mContext == null || TextUtils.isEmpty(LOG_PATH)) {
            throw new RuntimeException("please call init method");
        }
        // Messages longer than 204800 characters are cut to that length before they go into the
        // Intent extra.
        if (!TextUtils.isEmpty(log) && log.length() > 200 * 1024) {
            log = log.substring(0, 200 * 1024);
        }
        Intent intent = new Intent(mContext, WriteLogIntentService.class);
        // Concatenating with an empty string turns a null message into the text null rather than a
        // null extra.
        intent.putExtra("msg", "" + log);
        mContext.startService(intent);
    }

    public static void delete() {
        Intent intent = new Intent(mContext, DelLogIntentService.class);
        mContext.startService(intent);
    }

    public static Observable<Object> uploadFeedback(FeedBackInfo info) {
        // flatMap starts the upload only after the zip step emits its file. An exception thrown
        // inside either create block reaches the subscriber as onError.
        return zipFile()
                .flatMap(file -> upload(file, info));
    }

    private static Observable<File> zipFile() {
        return Observable.create(s -> {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                throw new FeedbackException("没有SD卡");
            File logFiles = new File(LOG_PATH);
            // The archive sits inside the directory it zips, so any old copy is deleted first. The
            // listing below is taken before the new archive exists, so the archive is never zipped
            // into itself.
            File zipFile = new File(logFiles, "TCSLLOGS.zip");
            if (zipFile.exists()) {
                zipFile.delete();
            }
            File[] files = logFiles.listFiles();
            // listFiles returns null when the directory is missing or unreadable. Both of those
            // cases, and an empty directory, become a FeedbackException.
            if (files == null || files.length == 0) {
                throw new FeedbackException("没有日志文件");
            }
            List<File> c = Arrays.asList(files);
            try {
                // ZipUtils zips subdirectories recursively.
                ZipUtils.zipFiles(c, zipFile);
            } catch (IOException e) {
                throw new FeedbackException("压缩文件失败");
            }
            s.onNext(zipFile);
            s.onComplete();
        });
    }

    public static Observable upload(File file, FeedBackInfo info) {
        return Observable.create(emitter -> {
            // The phone must be exactly 11 characters long; only the length is checked, not
            // whether they are digits.
            if (TextUtils.isEmpty(info.getPhone()) || info.getPhone().length() != 11)
                throw new FeedbackException("请输入正确的联系方式");
            if (TextUtils.isEmpty(info.getInfo()))
                throw new FeedbackException("反馈信息不能为空。");
            if (TextUtils.isEmpty(info.getDeviceId()))
                throw new FeedbackException("设备信息不能为空。");
            if (TextUtils.isEmpty(info.getOrganization()))
                throw new FeedbackException("组织信息不能为空。");
            if (TextUtils.isEmpty(info.getProductName()))
                throw new FeedbackException("产品名称不能为空。");
            if (TextUtils.isEmpty(info.getVersion()))
                throw new FeedbackException("产品版本信息不能为空。");
            // The zip path is stored into info here, so when uploadFeedback is the caller,
            // LogFeedBackManager's suffix check sees the .zip name that zipFile built.
            LogFeedBackManager manager = LogFeedBackManager.getInstance();
            info.setErrLogPath(file.getPath());
            manager.uploadLog(info, new LogFeedBackManager.OnUploadListener() {
                @Override
                public void onUploadFinish(LogFeedBackManager.OnUploadListener listener) {
                    // A plain Object is emitted as the success signal, followed by completion.
                    emitter.onNext(new Object());
                    emitter.onComplete();
                }

                @Override
                public void onUploadFailed(LogFeedBackManager.OnUploadListener listener, int code, String errorMsg) {
                    // The numeric code is dropped; only the message reaches the subscriber.
                    emitter.onError(new FeedbackException(errorMsg));
                }
            });
        });
    }

    public static void deleteAll() {
        // Deletes every entry directly inside the directory, logs and zip alike. Unlike delete, it
        // starts no service and checks no storage state, so it runs on the calling thread.
        File file = new File(LOG_PATH);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (File i : files) {
                i.delete();
            }
        }
    }
}
