/*
 * A Builder gathers the options and build() makes the manager; getNewVersion() then starts
 * everything. The version request and the download run on OkHttp's threads, and each result is
 * posted through handler before it touches the listeners, dialog or notification. showDialog fills
 * dialog and progressBar, download() sets downloadCall so that closing the dialog can cancel it,
 * and a forced update keeps the finished file in downloaded. One manager shows one dialog per
 * check; calling getNewVersion again shows another dialog and replaces these fields.
 */
package com.pelribex.updatelib.manager

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pelribex.updatelib.listener.OnDownloadListener
import com.pelribex.updatelib.listener.OnRequestVersionListener
import com.pelribex.updatelib.util.ApkUtil
import com.pelribex.updatelib.util.CheckCy7AppData
import com.pelribex.updatelib.util.CheckCy7AppDataResponse
import com.pelribex.updatelib.util.CheckCy7AppVersion
import com.pelribex.updatelib.util.FileUtil
import com.pelribex.updatelib.util.StringUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Asks the update server (requestUrl) for the versions stored for appType. When one is newer than
 * the installed version it is offered in a dialog; updating downloads the package with progress
 * (in the dialog, and in a notification if asked), checks the file against the MD5 the server
 * sends as Content-MD5 and hands it to OnDownloadListener.done, which installs it. Listener
 * calls and the dialog run on the main thread.
 */
class AppUpdateManager private constructor(private val builder: Builder) {

    /**
     * Every dialog, toast, notification and download directory comes from this activity; onVersion
     * checks isFinishing before showing anything.
     */
    private val activity = builder.activity
    private val handler = Handler(Looper.getMainLooper())
    private val gson = Gson()
    /**
     * One client serves both the version request and the download. The 60 s read timeout applies
     * to each read, not to the whole download.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Kept so that the negative button and the cancel listener can stop a download in flight.
     */
    private var downloadCall: Call? = null
    private var dialog: AlertDialog? = null
    private var progressBar: ProgressBar? = null
    /**
     * Set only when a forced download finishes. While it is non-null, the update button delivers
     * this file again instead of downloading.
     */
    private var downloaded: File? = null

    /**
     * 检测新版本：请求体为 shopId、appType、type 与上次下载的安装包 MD5（apkMD5）
     */
    fun getNewVersion() {
        // apkMD5 from the Builder, empty by default, is added next to the fields serialised from
        // CheckCy7AppVersion.
        val body = gson.toJsonTree(CheckCy7AppVersion(builder.shopId, builder.appType)).asJsonObject
        body.addProperty("apkMD5", builder.apkMD5)
        log("request ${builder.requestUrl} $body")
        val request = Request.Builder().url(builder.requestUrl)
            .post(body.toString().toRequestBody(JSON))
            .build()
        // Both callbacks run on an OkHttp thread, so they post to handler before calling
        // onVersion, which touches the UI.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { onVersion(-1, null, e.message ?: e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response. A missing body becomes empty text, which Gson parses to
                // null, so it is handled as a failed check.
                val text = response.use { it.body?.string() ?: "" }
                log("response ${response.code} $text")
                // A non-2xx status and an unparseable body both become null; onVersion then gets
                // the HTTP status as its code.
                val reply = if (!response.isSuccessful) null else try {
                    gson.fromJson(text, CheckCy7AppDataResponse::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                handler.post {
                    if (reply == null) {
                        onVersion(response.code, null, "检查更新失败：HTTP ${response.code}")
                    } else {
                        // A parsed reply passes the server's own code and msg through. Whether a
                        // version is offered depends only on its data list, not on that code.
                        onVersion(reply.code, reply, reply.msg)
                    }
                }
            }
        })
    }

    /**
     * The listener is told before the isFinishing check, so it still hears the result when no
     * dialog or toast can be shown.
     */
    private fun onVersion(code: Int, reply: CheckCy7AppDataResponse?, msg: String) {
        builder.requestVersionListener?.onVersionNext(code, reply, msg)
        if (activity.isFinishing) return
        val newest = newestVersion(reply?.data)
        if (newest != null) {
            showDialog(newest)
        } else if (builder.newerToast) {
            // When the toast is enabled, a failed check shows its error message and a reply with
            // no newer entry shows a fixed up-to-date message.
            Toast.makeText(activity, if (reply == null) msg else "当前已是最新版本", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The highest entry above the installed version, or null; "v"/"V" before a version is dropped.
     */
    private fun newestVersion(list: List<CheckCy7AppData>?): CheckCy7AppData? {
        // version is replaced by each accepted candidate, so later entries are compared with the
        // last one accepted, not with the installed version. For example, with 1.0 installed and
        // entries 1.2, 1.1, 1.3: 1.2 is accepted, 1.1 is compared with 1.2 and skipped, and 1.3 is
        // compared with 1.2 and becomes newest.
        var version = ApkUtil.getVersionName(activity.application)
        var newest: CheckCy7AppData? = null
        list?.forEach {
            val candidate = plain(it.versionCode)
            if (StringUtils.isNeedUpdate(version, candidate)) {
                version = candidate
                newest = it
            }
        }
        return newest
    }

    /**
     * Uppercasing first means both "v" and "V" are removed, so "v2.1" becomes "V2.1" and then
     * "2.1". Every V in the string is removed, not only a leading one.
     */
    private fun plain(versionCode: String) = versionCode.uppercase(Locale.getDefault()).replace("V", "")

    private fun showDialog(version: CheckCy7AppData) {
        val padding = (20 * activity.resources.displayMetrics.density).toInt()
        val note = TextView(activity).apply { text = version.note }
        // Hidden until a download starts. A colour of 0 keeps the theme's tint.
        val progress = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
            visibility = View.GONE
            if (builder.progressBarColor != 0) {
                progressTintList = ColorStateList.valueOf(builder.progressBarColor)
            }
        }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, 0)
            addView(note)
            addView(progress)
        }
        // The title shows versionName, or versionCode when the name is empty.
        val dialogBuilder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${version.versionName.ifEmpty { version.versionCode }}")
            .setView(content)
            .setCancelable(!builder.forced)
            .setPositiveButton("立即更新", null)
        // A forced dialog has no second button and ignores back presses and outside touches, so
        // updating is the only way on.
        if (!builder.forced) {
            // Closing a non-forced dialog cancels any running download. The resulting IOException
            // reaches stopped, which reports cancel instead of error.
            dialogBuilder.setNegativeButton("以后再说") { _, _ -> downloadCall?.cancel() }
            dialogBuilder.setOnCancelListener { downloadCall?.cancel() }
        }
        val shown = dialogBuilder.show()
        dialog = shown
        progressBar = progress
        // Colours are applied after show() because the dialog's buttons exist only once it is
        // shown.
        if (builder.buttonColor != 0) {
            shown.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(builder.buttonColor)
            shown.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(builder.buttonColor)
        }
        // The click listener is set on the button itself rather than through setPositiveButton,
        // whose handler would dismiss the dialog, so the dialog stays open while the download
        // runs.
        val update = shown.getButton(AlertDialog.BUTTON_POSITIVE)
        update.setOnClickListener {
            // A forced upgrade keeps the dialog: its button hands the downloaded file on again.
            val apk = downloaded
            if (apk != null) {
                builder.downloadListener?.done(apk)
            } else {
                // Disabling the button stops a second click from starting a parallel download.
                update.isEnabled = false
                progress.visibility = View.VISIBLE
                download(version, update)
            }
        }
    }

    private fun download(version: CheckCy7AppData, update: Button) {
        val listener = builder.downloadListener
        listener?.start()
        // The app's own external Downloads folder, or the internal cache when external storage is
        // unavailable; neither needs a storage permission.
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: activity.cacheDir
        // Named from appType and the version without "v": appType pos and code v2.1 give
        // pos_2.1.apk. Downloading the same version again overwrites the file.
        val apk = File(dir, "${version.appType}_${plain(version.versionCode)}.apk")
        log("download ${version.downloadUrl} to $apk")
        val call = client.newCall(Request.Builder().url(version.downloadUrl).build())
        // Stored before enqueue so that a cancel from the dialog reaches it immediately.
        downloadCall = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { stopped(call, e, update) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // save runs on OkHttp's thread. An HTTP error, a missing body, a stream
                    // failure and an MD5 mismatch all throw IOException, and the catch deletes the
                    // partial or rejected file.
                    response.use { save(it, apk) }
                    handler.post { finished(apk, update) }
                } catch (e: IOException) {
                    apk.delete()
                    handler.post { stopped(call, e, update) }
                }
            }
        })
    }

    /**
     * Writes the package to apk, posting progress, and checks it against the server's Content-MD5.
     */
    private fun save(response: Response, apk: File) {
        if (!response.isSuccessful) throw IOException("下载失败：HTTP ${response.code}")
        val body = response.body ?: throw IOException("下载失败：没有内容")
        // contentLength is -1 when the length is unknown; max then stays at 0 or below, and the
        // progress shows as indeterminate.
        val max = body.contentLength().toInt()
        apk.parentFile?.mkdirs()
        body.byteStream().use { input ->
            apk.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0
                var shown = -1L
                var len = input.read(buffer)
                while (len != -1) {
                    output.write(buffer, 0, len)
                    done += len
                    // With a known length, progress is posted only when the whole percentage
                    // changes, so at most 101 posts go out: for instance, after 8192 of 1,000,000
                    // bytes the percentage is still 0. With an unknown length, percent is the byte
                    // count, so every buffer posts.
                    val percent = if (max > 0) done * 100L / max else done.toLong()
                    if (percent != shown) {
                        shown = percent
                        // Copied into a val so the posted lambda sees this chunk's count and not a
                        // later value of the captured var.
                        val progress = done
                        handler.post { downloading(max, progress) }
                    }
                    len = input.read(buffer)
                }
            }
        }
        val expected = response.header("Content-MD5")
        // Content-MD5 carries the base64 of the raw digest, so the header is decoded and compared
        // byte by byte with FileUtil.digest. Without the header, no check is made.
        if (expected != null && !FileUtil.digest(apk).contentEquals(Base64.decode(expected, Base64.DEFAULT))) {
            throw IOException("安装包MD5校验失败")
        }
    }

    private fun downloading(max: Int, progress: Int) {
        builder.downloadListener?.downloading(max, progress)
        progressBar?.apply {
            // An unknown length (max ≤ 0) makes the bar indeterminate, matching the indeterminate
            // flag given to the notification.
            isIndeterminate = max <= 0
            this.max = max
            this.progress = progress
        }
        notifyProgress(max, progress)
    }

    private fun finished(apk: File, update: Button) {
        log("downloaded $apk")
        // The progress notification is removed once the file is complete and checked.
        notificationManager().cancel(NOTIFICATION_ID)
        // A forced update keeps the dialog open and turns the button into an install button that
        // reuses downloaded; otherwise the dialog closes before done is called.
        if (builder.forced) {
            downloaded = apk
            update.isEnabled = true
            update.text = "立即安装"
        } else {
            dialog?.dismiss()
        }
        builder.downloadListener?.done(apk)
    }

    private fun stopped(call: Call, e: IOException, update: Button) {
        notificationManager().cancel(NOTIFICATION_ID)
        // A cancelled call ends quietly with listener.cancel, because the cancel came from closing
        // the dialog.
        if (call.isCanceled()) {
            builder.downloadListener?.cancel()
            return
        }
        log("download failed: $e")
        // The button becomes a retry. downloaded is still null, so the next click starts a new
        // download.
        update.isEnabled = true
        update.text = "重试"
        progressBar?.visibility = View.GONE
        Toast.makeText(activity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
        builder.downloadListener?.error(e)
    }

    private fun notificationManager() =
        activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun notifyProgress(max: Int, progress: Int) {
        if (!builder.notification) return
        val manager = notificationManager()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every progress update; creating a channel with an id that already exists
            // adds no second channel.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW))
        }
        // Every update reuses NOTIFICATION_ID, so it replaces the same notification, and
        // setOnlyAlertOnce keeps the replacements from alerting again.
        val notification = NotificationCompat.Builder(activity, CHANNEL)
            .setSmallIcon(if (builder.icon != 0) builder.icon else android.R.drawable.stat_sys_download)
            .setContentTitle("正在下载新版本")
            .setProgress(max, progress, max <= 0)
            .setOnlyAlertOnce(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    private fun log(msg: String) {
        if (builder.logEnabled) Log.d(TAG, msg)
    }

    /**
     * Collects the options for build(). The defaults are empty strings, false and 0, and a colour
     * or icon of 0 means the platform default is kept.
     */
    class Builder(val activity: Activity) {
        internal var notification = false
        internal var newerToast = false
        internal var appType = ""
        internal var apkMD5 = ""
        /**
         * Sent as shopId in the version request unless setShopId changes it.
         */
        internal var shopId = "0"
        internal var requestUrl = ""
        internal var icon = 0
        internal var logEnabled = false
        /**
         * Makes the dialog uncancellable, keeps it open after the download, and lets its button
         * deliver the file again.
         */
        internal var forced = false
        internal var buttonColor = 0
        internal var progressBarColor = 0
        internal var requestVersionListener: OnRequestVersionListener? = null
        internal var downloadListener: OnDownloadListener? = null

        fun showNotification(show: Boolean) = apply { notification = show }

        /** 服务器版本不比当前高时是否提示 */
        fun showNewerToast(show: Boolean) = apply { newerToast = show }

        fun appType(type: String) = apply { appType = type }

        fun apkMD5(md5: String) = apply { apkMD5 = md5 }

        fun setShopId(id: String) = apply { shopId = id }

        fun requestUrl(url: String) = apply { requestUrl = url }

        fun smallIcon(res: Int) = apply { icon = res }

        fun enableLog(enable: Boolean) = apply { logEnabled = enable }

        fun forcedUpgrade(forced: Boolean) = apply { this.forced = forced }

        fun dialogButtonColor(color: Int) = apply { buttonColor = color }

        fun dialogProgressBarColor(color: Int) = apply { progressBarColor = color }

        fun onRequestVersionListener(listener: OnRequestVersionListener) = apply { requestVersionListener = listener }

        fun onDownloadListener(listener: OnDownloadListener) = apply { downloadListener = listener }

        fun build() = AppUpdateManager(this)
    }

    companion object {
        private const val TAG = "AppUpdateManager"
        private const val CHANNEL = "app_update"
        private const val NOTIFICATION_ID = 0x5550
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
