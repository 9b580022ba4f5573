/*
 * Deprecated service that pulls up the other keep-alive pieces. onCreate starts
 * PlayerMusicService, schedules a periodic job for ScheduleService and starts DaemonService. It
 * also wires screen callbacks that open a one-pixel activity on screen off and close it on screen
 * on. Each start command installs a listener on the shared PushSockteClient. That listener posts a
 * notification for every pushed card and stores all cards in the database.
 */
package com.pelribex.operateplatform2.keepalive

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.gson.Gson
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.bean.CardBean
import com.pelribex.operateplatform2.keepalive.push.PushMessageListener
import com.pelribex.operateplatform2.keepalive.push.PushSockteClient
import com.pelribex.operateplatform2.model.db.AppDataBase
import com.pelribex.operateplatform2.model.db.tables.DbMessage
import com.pelribex.operateplatform2.util.MMkvConstant
import com.tencent.mmkv.MMKV

@Deprecated("用PushServicereceiver代替")
class DownloadService : Service() {
    private var mBuilderProgress: NotificationCompat.Builder? = null
    /**
     * Returned from onBind; the binder class has no members.
     */
    private var mDownloadBinder: DownloadBinder? = null
    private var mNotificationManager: NotificationManager? = null

    //锁屏唤醒相关
    private var mScreenListener: ScreenReceiverUtil? = null//屏幕监听相关广播
    private var mScreenManager: ScreenManager? = null
    /**
     * Both callbacks dereference mScreenManager with !!, so it must be assigned before the
     * listener can fire.
     */
    private val mScreenListenerer: ScreenReceiverUtil.SreenStateListener = object : ScreenReceiverUtil.SreenStateListener {
        override fun onSreenOn() {
            mScreenManager!!.finishActivity()
            Log.d(TAG, "关闭了1像素Activity")
        }

        override fun onSreenOff() {
            mScreenManager!!.startActivity()
            Log.d(TAG, "打开了1像素Activity")
        }

        override fun onUserPresent() {
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The manager is obtained before the listener is registered, which keeps the !! calls in
        // the callbacks from failing.
        mScreenListener = ScreenReceiverUtil(this)
        mScreenManager = ScreenManager.getInstance(this)
        mScreenListener?.setScreenReceiverListener(mScreenListenerer)
        mDownloadBinder = DownloadBinder()
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //启动后台播放音乐的Service
        val intentInner = Intent(this, PlayerMusicService::class.java)
        startService(intentInner)
        // Scheduling happens between starting the music service and the daemon service; one start
        // of this service launches all three.
        useJobServiceForKeepAlive()
        //启动守护Service
        val intentDaemon =
            Intent(this, DaemonService::class.java)
        startService(intentDaemon)
    }

    private fun useJobServiceForKeepAlive() {
        val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        if (jobScheduler != null) {
            // cancelAll removes every job this app has scheduled, not only job 1024, before
            // rescheduling.
            jobScheduler.cancelAll()
            val builder = JobInfo.Builder(
                1024,
                ComponentName(packageName, ScheduleService::class.java.name)
            )
            // The requested period is 2000 ms. The platform enforces its own minimum period for
            // periodic jobs (15 minutes on Android 7.0 and later), so runs are much sparser.
            builder.setPeriodic(2000)
            // A persisted job survives reboots only if the app holds RECEIVE_BOOT_COMPLETED.
            builder.setPersisted(true)
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            // schedule returns RESULT_FAILURE (0) on failure; that case is only logged and is not
            // retried.
            if (jobScheduler.schedule(builder.build()) <= 0) {
                Log.w(
                    TAG, "schedule error！"
                )
            }
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        Log.d(TAG, "onStartCommand")
        // Each start command replaces the listener on the shared client. This method does not open
        // a connection.
        startSocket()
        return START_STICKY
    }



    override fun onBind(intent: Intent): IBinder? {
        return mDownloadBinder
    }

    override fun onDestroy() {
        super.onDestroy()
        val notification =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes only the notification posted with NOTICE_ID 100; message notifications use their
        // own ids.
        notification.cancel(NOTICE_ID)
        mScreenListener?.stopScreenReceiverListener()
        stopSocket()
    }

    inner class DownloadBinder : Binder() {
    }

    private fun startSocket() {
        PushSockteClient.getInstance()
            .setMessageListener(object :PushMessageListener {
                // Each card posts one notification and becomes one DbMessage row with the fixed id
                // "1", the stored phone and the card as JSON. The whole batch is inserted in one
                // insertAll call.
                override fun onReceiveDataPush(data: List<CardBean>): Boolean {
                    val messageList = data.map {
                        sendNotifiCation(it.id,it.title?.text)
                        DbMessage(
                            "1",   //消息Id
                            MMKV.defaultMMKV().decodeString(MMkvConstant.PHONE,MMkvConstant.DefaultPhone),
                            System.currentTimeMillis(),
                            Gson().toJson( it),
                            false,
                            false
                        )
                    }
                    AppDataBase.getInstance().messageDao().insertAll(messageList)
                    return true
                }

                override fun onReceiveUpLoadPush() {

                }
            })

    }

    //发送通知
    protected fun sendNotifiCation(id: String, alarmContent: String?) {
        //点击通知打开应用
        val intentKey =
            Intent(this@DownloadService, NotificationReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // that is updated in place.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(this@DownloadService, 0, intentKey,  PendingIntent.FLAG_UPDATE_CURRENT)
        val channelID = "channel_ID"
        val channelNAME = "消息提醒"
        val level = NotificationManager.IMPORTANCE_HIGH
        // Below API 26 this returns "", which the builder ignores because channels do not exist
        // there.
        val notificationChannelID: String =
            createNotificationChannel(channelID, channelNAME, level)
        //适配android8.0
        val builder = NotificationCompat.Builder(this, notificationChannelID)
            .setContentTitle(resources.getString(R.string.app_name))
            .setContentText(if (alarmContent == null) "异常消息" else alarmContent)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setNumber(0)
            .setAutoCancel(true)
        //通知id按十六进制解析消息id，解析失败用0
        val notificationId: Int
        // Worked example: id "1a" gives 26. An id of "zz" or "ffffffff" (above Int.MAX_VALUE)
        // throws, and the notification falls back to id 0, replacing any earlier one with that id.
        notificationId = try {
            Integer.valueOf(id,16 )
        } catch (ignored: java.lang.Exception) {
            0
        }
        NotificationManagerCompat.from(this).notify(notificationId, builder.build())
    }

    //创建通知channel
    @SuppressLint("NewApi")
    private fun createNotificationChannel(
        channelID: String,
        channelNAME: String,
        level: Int
    ): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelID, channelNAME, level)
            channel.setShowBadge(true)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            // Creating a channel that already exists changes only its name and description; the
            // user's chosen settings stay.
            manager.createNotificationChannel(channel)
            return channelID
        }
        return ""
    }

    private fun stopSocket() {
    }

    companion object {
        const val NOTICE_ID = 100
        private val TAG = DownloadService::class.java.simpleName
    }
}
