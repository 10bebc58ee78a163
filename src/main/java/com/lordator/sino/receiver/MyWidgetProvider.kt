/*
 * Home-screen widget that shows fixed text, where a tap opens MainActivity, plus a broadcast
 * handler that shows a toast for one action. onUpdate sets the text and the tap PendingIntent on
 * each widget. onReceive first lets the base class dispatch the standard widget broadcasts, then
 * checks the action.
 */
package com.lordator.sino.receiver

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.ToastUtils

class MyWidgetProvider : AppWidgetProvider() {

    /**
     * Compared with the incoming broadcast action in onReceive.
     */
    val leftButtonAction="widget_left_button"

    val rightButtonAction="widget_right_button"


    /**
     * Returns an activity PendingIntent for MainActivity with request code 1. Because the request
     * code and target are always the same, repeated calls refer to one PendingIntent, which
     * FLAG_UPDATE_CURRENT refreshes. From Android 12 (S) a mutability flag must be given
     * explicitly, which is why FLAG_MUTABLE is added there.
     */
    fun createPendingIntent(context: Context?, actions: String): PendingIntent {
        val intent = Intent(context, MyWidgetProvider::class.java).setAction(actions)
        val intent2 = Intent(MyApp.getContext(), MainActivity::class.java)
        intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getActivity(MyApp.getContext(), 1, intent2, flags)!!

    }



    override fun onReceive(context: Context?, intent: Intent?) {
        // super runs first so the standard widget broadcasts still reach onUpdate and the other
        // callbacks. A null action or context ends the method after that.
        super.onReceive(context, intent)
        val action = intent?.action ?: return
        if (context == null)
            return
        val appWidgetManager  = AppWidgetManager.getInstance(context)
        val remoteViews =
            RemoteViews(context.packageName, R.layout.widget_layout)
        when(action){
            leftButtonAction->{
                ToastUtils.showToast("收到意图弹窗了")
            }
            else->{

            }
        }

    }
    @SuppressLint("RemoteViewLayout")
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        // 更新每个小部件
        for (widgetId in appWidgetIds) {
            // A new RemoteViews is built for each widget, and updateAppWidget replaces that
            // widget's whole layout with it.
            val views = RemoteViews(context.packageName, R.layout.widget_layout)
            views.setTextViewText(R.id.widget_text, "Hello World!")
            views.setOnClickPendingIntent(R.id.widget_text,this.createPendingIntent(context,leftButtonAction))
            appWidgetManager.updateAppWidget(widgetId, views)
        }


    }
}
