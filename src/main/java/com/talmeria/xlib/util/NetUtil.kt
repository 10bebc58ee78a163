/*
 * Checks whether the device has a connected network.
 */
package com.talmeria.xlib.util

import android.content.Context
import android.net.ConnectivityManager

object NetUtil {
    /**
     * True when there is a connected network; false without a context.
     */
    @Suppress("DEPRECATION")
    fun isNetAvailable(context: Context?): Boolean {
        // A service that is not a ConnectivityManager, or no active network, also gives false.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
