// Stand-in for the JPush SDK's NotificationMessage: a push shown as a notification (id, title, text, extras
// JSON).
package cn.jpush.android.api;

public class NotificationMessage {

    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
