// Stand-in for the JPush SDK's JPushInterface. The push service is not rebuilt: init and debug mode do
// nothing and no registration id is issued; a shown push notification is cleared from the NotificationManager by its id.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(notificationId);
    }

    public static String getRegistrationID(Context context) {
        // The id is always empty here, whereas JPush returns an empty id only until registration
        // completes.
        return "";
    }
}
