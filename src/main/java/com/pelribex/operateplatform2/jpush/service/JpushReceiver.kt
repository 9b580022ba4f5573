package com.pelribex.operateplatform2.jpush.service

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.pelribex.operateplatform2.bean.h5.PushMessageExtrasBean
import com.pelribex.operateplatform2.page.login.LoginSession

/**
 * A tapped notification: its extras name the message, which MainActivity opens once the launcher
 * has led there (LoginSession.toMessageId).
 */
class JpushReceiver : JPushMessageReceiver() {
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        // Missing extras or a missing messageId leave toMessageId null, which also clears any
        // earlier value.
        LoginSession.toMessageId =
            Gson().fromJson(message.notificationExtras, PushMessageExtrasBean::class.java)?.messageId
        // The launch intent is null if the package has no launcher activity; then nothing opens. A
        // receiver context needs NEW_TASK.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
