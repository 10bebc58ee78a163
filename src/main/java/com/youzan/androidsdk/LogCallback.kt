/*
 * Interface for receiving an event type and a message, returning a Boolean.
 */
package com.youzan.androidsdk

/**
 * 拦截客户端SDK 打印的日志
 */
interface LogCallback {

    fun onLog(eventType: String, message: String): Boolean
}
