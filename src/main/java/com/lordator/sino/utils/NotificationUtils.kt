/*
 * Builds and posts a high-importance system notification for a JPush custom message.
 * setNotification first makes sure the channel exists on Android 8 and later. It then packs the
 * message's routing data into an Intent for MainActivity and wraps that in a PendingIntent.
 * Finally it posts the notification under an id derived from msgId. That id is both the
 * notification id and the PendingIntent request code, so a repeated msgId replaces the earlier
 * notification and its extras, while different ids stay separate entries.
 */
package com.lordator.sino.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import cn.jpush.android.api.CustomMessage
import com.lordator.sino.MyApp
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.mode.MissionModelItem

/**
 * System notifications for the push messages that arrive while the app is not in front.
 */
object NotificationUtils {

    private const val CHANNEL_ID = "push"
    private const val CHANNEL_NAME = "Push"

    /**
     * Shows the message's title and text; tapping it opens MainActivity with the extras a push
     * tap carries (url, fromType, businessId, busvalue, isShowOut, msgId).
     */
    fun setNotification(
        customMessage: CustomMessage,
        url: String?,
        businessId: String?,
        isShowOut: Boolean?,
        msgId: String?,
        missionModelItem: MissionModelItem?
    ) {
        val context = MyApp.context
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8; creating a channel that already exists with the same
        // values changes nothing, so repeating it on every message leaves the channel as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK lets the activity start from outside an activity; CLEAR_TOP reuses a running
        // MainActivity by removing the activities above it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("url", url)
        // The content type arrives as text: "3" becomes 3, while null or non-numeric text such as
        // "abc" becomes -1.
        intent.putExtra("fromType", customMessage.contentType?.toIntOrNull() ?: -1)
        intent.putExtra("businessId", businessId)
        // busvalue is set only when there is a mission, so the receiving screen must treat a
        // missing extra as no mission.
        if (missionModelItem != null) {
            intent.putExtra("busvalue", JsonManagerHelper.helper.beanToStr(missionModelItem))
        }
        intent.putExtra("isShowOut", isShowOut ?: false)
        intent.putExtra("msgId", msgId)
        // A null msgId falls back to the current time, giving such a message a fresh id so it does
        // not replace an earlier one.
        val id = (msgId ?: System.currentTimeMillis().toString()).hashCode()
        // FLAG_UPDATE_CURRENT writes these extras into an existing PendingIntent with the same
        // request code; FLAG_IMMUTABLE is required from Android 12.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Auto-cancel removes the notification once tapped, and the big text style lets a long
        // message expand beyond one line.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(customMessage.title)
            .setContentText(customMessage.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(customMessage.message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(id, notification)
    }
}
