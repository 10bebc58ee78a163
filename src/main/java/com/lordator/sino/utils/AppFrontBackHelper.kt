/*
 * Counts started activities through lifecycle callbacks registered on the application. When the
 * count goes from 0 to 1 it calls onFront, and when it goes from 1 to 0 it calls onBack. Counting
 * begins only at register, so registering before any activity starts keeps the count true.
 */
package com.lordator.sino.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells when the app comes to the front (its first activity starts) and goes to the back (its
 * last started activity stops).
 */
class AppFrontBackHelper {

    private var listener: OnAppStatusListener? = null
    /**
     * When one activity opens another, the new one starts before the old one stops. The count goes
     * 1, 2, 1 and neither callback fires.
     */
    private var activityStartCount = 0

    interface OnAppStatusListener {
        fun onFront()
        fun onBack()
    }

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            activityStartCount++
            if (activityStartCount == 1) listener?.onFront()
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            activityStartCount--
            if (activityStartCount == 0) listener?.onBack()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun register(application: Application, listener: OnAppStatusListener) {
        this.listener = listener
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * The count is not reset, so registering again continues from its old value.
     */
    fun unRegister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(callbacks)
        listener = null
    }
}
