/*
 * start() marks the URL as running in the process-wide status map and downloads on a new thread,
 * writing the body to apkFile and reporting percentages. On success it records the finished state
 * and, when the context is an Activity, posts installProcess to the main thread. installProcess
 * may open the unknown-sources setting instead of installing; in that case nothing installs until
 * installProcess is called again. A failure is logged and recorded as -1. By default the file name
 * comes from the URL's MD5, so a URL maps to one file.
 */
package com.pelribex.operateplatform2.util.install

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.content.FileProvider
import com.pelribex.operateplatform2.ConfParams
import com.pelribex.operateplatform2.DataConstants
import com.pelribex.operateplatform2.util.DebugLog
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Downloads an app package and hands it to the system installer. The status of each download is
 * kept in [downLoadStatusMap] under the md5 of its URL: 1 downloading, 2 downloaded, -1 failed.
 */
class DownloadInstaller(
    private val context: Context,
    private val downloadApkUrl: String,
    private val isForceGrantUnKnowSource: Boolean,
    private val progressCallBack: ((Int) -> Unit)?
) {
    /**
     * Lowercase hex MD5 of the URL. BigInteger(1, …) reads the digest as a positive number, and
     * padStart restores the leading zeros that toString(16) drops, giving 32 characters: a digest
     * whose first byte is 0x0a prints as "a…" and becomes "0a…".
     */
    val downloadApkUrlMd5: String = BigInteger(1, MessageDigest.getInstance("MD5")
        .digest(downloadApkUrl.toByteArray())).toString(16).padStart(32, '0')
    /** Where the package is downloaded; set it to install a package downloaded elsewhere. */
    var apkFile = File(ConfParams.DIR_APK, "$downloadApkUrlMd5.apk")

    fun start() {
        // Only a running download is skipped; a URL already downloaded (2) or failed (-1)
        // downloads again and overwrites the file.
        if (downLoadStatusMap[downloadApkUrlMd5] == 1) return
        downLoadStatusMap[downloadApkUrlMd5] = 1
        Thread {
            try {
                download()
                downLoadStatusMap[downloadApkUrlMd5] = 2
                // With a non-activity context the package is only downloaded, and installProcess
                // has to be called by code that holds an Activity.
                if (context is Activity) {
                    Handler(Looper.getMainLooper()).post { installProcess(context) }
                }
            } catch (e: Exception) {
                downLoadStatusMap[downloadApkUrlMd5] = -1
                DebugLog.e("download $downloadApkUrl failed: ${e.message}")
            }
        }.start()
    }

    private fun download() {
        apkFile.parentFile?.mkdirs()
        // execute() blocks, which is why download() is only called from the thread made in
        // start().
        OkHttpClient().newCall(Request.Builder().url(downloadApkUrl).build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
            val body = response.body!!
            val total = body.contentLength()
            body.byteStream().use { input ->
                apkFile.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var read = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        // Progress is reported from the download thread after every buffer, and
                        // nothing is reported when the length is unknown (-1). read is a Long, so
                        // read * 100 doesn't overflow for files above about 21 MB. Example: 4 MB
                        // of 16 MB gives 25.
                        if (total > 0) progressCallBack?.invoke((read * 100 / total).toInt())
                    }
                }
            }
        }
    }

    /**
     * Starts the system installer; where installing from unknown sources isn't allowed yet, a
     * forced update first opens that setting (its result comes back with request code 101).
     */
    fun installProcess(activity: Activity) {
        // canRequestPackageInstalls exists only from Android O, so older versions skip this check.
        // Without isForceGrantUnKnowSource, the install intent is sent even when the grant is
        // missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.packageManager.canRequestPackageInstalls()) {
            if (isForceGrantUnKnowSource) {
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName))
                activity.startActivityForResult(intent, DataConstants.REQUEST_CODE_INSTALL_SETTING_UNKNOW_APP)
                return
            }
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // READ_URI_PERMISSION lets the installer read the content URI. NEW_TASK is needed because
        // the install activity is launched as a separate task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        // The authority must match a FileProvider declared in the manifest whose paths cover
        // apkFile, or getUriForFile throws.
        val apkUri = FileProvider.getUriForFile(activity, "com.pelribex.operateplatform2.fileprovider", apkFile)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        activity.startActivity(intent)
    }

    companion object {
        /**
         * Shared by all instances in the process and kept only in memory, so every status is gone
         * once the process restarts.
         */
        val downLoadStatusMap = HashMap<String, Int>()
    }
}
