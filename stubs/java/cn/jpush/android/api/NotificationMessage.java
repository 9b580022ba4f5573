package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's notification (the push service is a host, see README): what a
 * receiver is told of a notification the user tapped.
 */
public class NotificationMessage {
    public String msgId;
    /** The extras the sender attached, as a JSON object's text. */
    public String notificationExtras;
}
