/*
 * Three independent helpers: one registers a high-importance channel, one reads whether
 * notifications are allowed for this app, and one opens the system page where that setting is
 * changed. None of them needs another to be called first.
 */
package com.pelribex.operateplatform2.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notification channel and its notification settings page.
 */
object NotificationPageHelper {

    fun createNotificationChannel(context: Context, channelId: String, channelName: String) {
        // Channels exist only from Android O; on older versions this does nothing, and
        // notifications need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Opens the system page with this app's notification settings.
     */
    fun open(context: Context) {
        // NEW_TASK lets a non-activity context, such as the application, start the settings
        // activity.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
