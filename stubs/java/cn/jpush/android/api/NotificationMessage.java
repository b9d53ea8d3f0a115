// Stand-in for the JPush SDK (not the real SDK): a notification as handed to JPushMessageReceiver.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extra fields as JSON text. */
    public String notificationExtras = "";

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
