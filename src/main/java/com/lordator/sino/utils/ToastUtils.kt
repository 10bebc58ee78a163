/*
 * Shows short messages to the user: showToast builds a platform toast on the application context,
 * so it needs no activity, while showCenterToast sets up the utility library's default maker for a
 * centred toast with white text on a dark background.
 */
package com.lordator.sino.utils

import android.graphics.Color
import android.view.Gravity
import android.widget.Toast

import com.lordator.sino.MyApp

object ToastUtils {
    /**
     * 弹出吐司。
     *
     * @param message  文本。
     * @param duration 时长
     */
    fun showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
        // A null or empty message shows nothing.
        if (message.isNullOrEmpty()) {
            return
        }
        // Any exception from building or showing the toast is only printed, for example one thrown
        // on a thread without a Looper.
        try {
            val toast = Toast.makeText(MyApp.context, message, duration)
            toast.setText(message)
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showCenterToast(message: String?, longTime: Boolean = false) {
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().apply {
            setGravity(Gravity.CENTER, 0, 0)
            setDurationIsLong(longTime)
            setTextColor(Color.WHITE)
            setBgColor(Color.parseColor("#B3000000"))//70%不透明黑色
        }.show(message, *arrayOf<Any>())
    }
}
