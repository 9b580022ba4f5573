/*
 * Push service run under AbsWorkService. It decides whether to keep working from the stored phone
 * and an OVERTIME timestamp in MMKV. startWork closes the PushSockteClient, installs a listener
 * and reconnects with the phone; stopWork closes the client. The work-running check asks the
 * client whether it is working. Pushed cards are saved to the database and, while the app is not
 * in the foreground, shown as notifications.
 */
package com.pelribex.operateplatform2.keepalive

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.gson.Gson
import com.pelribex.operateplatform2.MyApplication
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.bean.CardBean
import com.pelribex.operateplatform2.keepalive.alive.AbsWorkService
import com.pelribex.operateplatform2.keepalive.alive.DaemonEnv
import com.pelribex.operateplatform2.keepalive.push.PushMessageListener
import com.pelribex.operateplatform2.keepalive.push.PushSockteClient
import com.pelribex.operateplatform2.model.db.AppDataBase
import com.pelribex.operateplatform2.model.db.tables.DbMessage
import com.pelribex.operateplatform2.util.MMkvConstant
import com.pelribex.operateplatform2.util.TcslLoggerUtils
import com.pelribex.operateplatform2.util.string
import com.tencent.mmkv.MMKV

import kotlin.random.Random

open class PushReceiveService : AbsWorkService() {
    var defaultMMKV = MMKV.defaultMMKV()
    /**
     * Reads and writes MMkvConstant.PHONE in defaultMMKV through the string delegate.
     */
    private var phone: String by defaultMMKV.string(MMkvConstant.PHONE)
    //是否 任务完成, 不再需要服务运行?
    override fun shouldStopService(intent: Intent?, flags: Int, startId: Int): Boolean {
        // With no stored OVERTIME, decodeLong gives 0, which is always in the past, so the service
        // stops. An empty or blank phone also stops it.
        return phone.isNullOrBlank()  ||  defaultMMKV.decodeLong(MMkvConstant.OVERTIME) < System.currentTimeMillis()
    }

    override fun startWork(intent: Intent?, flags: Int, startId: Int) {
        startSocket()
    }

    override fun stopWork(intent: Intent?, flags: Int, startId: Int) {
        stopSocket()
    }

    override fun isWorkRunning(intent: Intent?, flags: Int, startId: Int): Boolean {
        // Running state comes only from the shared socket client, not from this service.
        return PushSockteClient.instance.isWorking()
    }

    override fun onServiceKilled(rootIntent: Intent?) {}
    override fun onBind(intent: Intent?, alwaysNull: Void?) : IBinder? {
        return null;
    }

    @Synchronized
    private fun startSocket() {
        TcslLoggerUtils.init(application)
        PushSockteClient.instance.close()
        PushSockteClient.instance.setMessageListener(object :PushMessageListener{
            override fun onReceiveDataPush(data: List<CardBean>): Boolean {
                // With no phone the batch is dropped: nothing is notified or saved, and false is
                // returned.
                if(phone.isNullOrBlank()) return false
                val messageList = data.map {
                    sendNotification(it.id,it.title?.text)
                    DbMessage(
                        it.id,   //消息Id
                        phone,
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
        PushSockteClient.instance.connect( phone );
    }

    /**
     *  收到单据信息，作出相应响应
     */
    private fun handlePushMessage(){
        if (isAvailablePush()){
            uploadLog("push-自动上传")
        }
    }

    private fun isAvailablePush(time:Long=0):Boolean{
        val curTime = System.currentTimeMillis()
        // The window is 10 × 60 × 1000 = 600000 ms. With the default time of 0, the difference is
        // the whole epoch time, so the result is false.
        return Math.abs(curTime-time) < (10 * 60 * 1000)
    }

    //  上传日志
    private fun uploadLog(info:String = "") {

    }

    private fun sendNotification(id: String, alarmContent: String?) {
        // A null application instance also counts as not in the foreground, so a notification is
        // shown.
        if(MyApplication.getInstance()?.isForeground() != true){
            //点击通知打开应用
            val intentKey =
                Intent(this@PushReceiveService, NotificationReceiver::class.java)
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(this@PushReceiveService, 0, intentKey,  PendingIntent.FLAG_UPDATE_CURRENT)
            val level = NotificationManager.IMPORTANCE_HIGH
            val notificationChannelID: String = createNotificationChannel("channel_ID", level)
            //适配android8.0
            val builder = NotificationCompat.Builder(this, notificationChannelID)
                .setContentTitle(resources.getString(R.string.app_name))
                .setContentText(if (alarmContent == null) "消息提醒" else alarmContent)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setNumber(0)
                .setAutoCancel(true)
            //通知id取消息id去掉"-"后末6位按十六进制解析，失败时用随机数
            NotificationManagerCompat.from(this).notify(
                try {
                    // Example: "a1b2-c3d4-e5f6" becomes "a1b2c3d4e5f6", then "d4e5f6", then
                    // 13952502. Six hex digits are at most 16777215, so only non-hex input fails.
                    id.replace("-","").takeLast(6).toInt(16)
                } catch (ignored: java.lang.Exception) {
                    random.nextInt()
                }, builder.build())
        }

    }

    //创建通知channel 适配8.0
    @SuppressLint("NewApi")
    private fun createNotificationChannel(channelID: String, level: Int): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The channel is always created as "channel_ID"; the argument is only returned, so
            // callers must pass that same id.
            val channel = NotificationChannel("channel_ID", "消息提醒", level)
            channel.setShowBadge(true)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            manager.createNotificationChannel(channel)
            return  channelID
        }
        return ""
    }


    private fun stopSocket() {
        PushSockteClient.instance.close();
    }


    companion object {

        /**
         * Sets the stop flag, cancels the JobScheduler polling and then starts the service through
         * DaemonEnv.
         */
        fun stopService() {
            //我们现在不再需要服务运行了, 将标志位置为 true
            sShouldStopService = true
            //取消 JobScheduler 轮询
            cancelJobAlarmSub()
            //启动 PushReceiveService
            DaemonEnv.startServiceMayBind(PushReceiveService::class.java)
        }

        var sShouldStopService = false

        /**
         * The fixed seed 1000 makes the fallback notification ids follow the same sequence in
         * every process.
         */
        val random = Random(1000)

    }
}
