package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for the JPush SDK's receiver base class (the push service is a host, see README). The
 * push service tells the app of a tapped notification by the broadcast
 * {@link JPushInterface#ACTION_NOTIFICATION_OPENED} with the message id and extras
 * ({@link JPushInterface#EXTRA_MSG_ID}, {@link JPushInterface#EXTRA_EXTRA}); a run plays the
 * service by sending it.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other JPush broadcasts are ignored here, unlike the SDK's receiver, which dispatches
        // them too.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageOpened(context, message);
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
