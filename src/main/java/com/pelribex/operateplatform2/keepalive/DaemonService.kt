/*
 * Foreground service that holds the process in the foreground through a notification under
 * NOTICE_ID. Each start command checks ServiceAliveUtils and launches PushReceiveService when the
 * check reports it is not alive. onDestroy immediately starts DaemonService again, so this service
 * and the push service restart each other. On API 18 and later, onCreate also starts
 * CancelNoticeService right after going foreground.
 */
package com.pelribex.operateplatform2.keepalive

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import com.pelribex.operateplatform2.R

/**
 *
 * 前台service
 * 使用notification关联的前后台
 */
class DaemonService : Service() {
    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "DaemonService---->onCreate被调用，启动前台service")
        // API 18 and above get a built notification with icon, title and text; older versions go
        // foreground with an empty Notification.
        if (Build.VERSION.SDK_INT >= 18) {
            val builder: Notification.Builder = Notification.Builder(
                this
            )
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setContentTitle("KeepAppAlive")
            builder.setContentText("DaemonService is runing...")
            startForeground(NOTICE_ID, builder.build())
            val intentInner = Intent(this, CancelNoticeService::class.java)
            startService(intentInner)
        } else {
            startForeground(NOTICE_ID, Notification())
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        //如果Service被杀死，就启动原Service
        Log.d(TAG, "onStartCommand: ")

        // This check runs on every start command, so repeated starts keep relaunching
        // PushReceiveService while it is reported dead.
        if (!ServiceAliveUtils.isServiceAlice()) {
            val intentInner = Intent(this, PushReceiveService::class.java)
            startService(intentInner)
        }
        // START_STICKY asks the system to recreate this service after it is killed.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "DaemonService---->onDestroy，前台service被杀死")
        //如果Service被杀死，重新启动DaemonService
        val intent =
            Intent(this.applicationContext, DaemonService::class.java)
        // The restart uses the application context because this service instance is being
        // destroyed.
        startService(intent)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        val NOTICE_ID = 1
        private const val TAG = "DaemonService"
    }
}
