/*
 * Broadcast receiver that, on every broadcast it receives, works out whether the active network
 * uses a Wi-Fi, cellular or Ethernet transport and passes that Boolean to an optional callback.
 * The callback is set through the secondary constructor or the type property, and while it is null
 * each result is dropped.
 */
package com.lordator.sino.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * 描述: 监听网络变化
 */
class NetworkChangeReceiver() : BroadcastReceiver() {

    /**
     * Callback that receives true when the active network counts as connected and false otherwise.
     */
    var type: ((Boolean) -> Unit)? = null

    constructor(types: ((Boolean) -> Unit)) : this() {
        this.type = types
    }

    // 检查网络是否连接
    fun isNetworkConnected(context: Context?): Boolean {

        // 获取系统服务
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // No active network, or no capabilities reported for it, counts as disconnected.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        // 判断网络类型 是否可以上网
        return when {
            // The transport type alone decides the result, and any transport other than these
            // three gives false.
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true

            else -> false
        }


    }

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context?, intent: Intent?) {
        // 返回监听结果
        type?.invoke(isNetworkConnected(context))
    }
}
