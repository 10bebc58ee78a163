package com.lordator.sino.utils

// 日志输出已关闭，各方法不做任何输出
object L {
    /**
     * Every method is empty, so nothing is logged and the arguments are discarded.
     */
    const val TAG = "sino"

    fun i(o: Any) {
    }

    fun e(o: Any) {
    }

    fun d(o: Any) {
    }

    fun i(tag: String, o: Any) {
    }

    fun e(tag: String, o: Any) {
    }

    fun d(tag: String, o: Any) {
    }

}

/**
 * Logs an error message through L.
 */
fun loge(o: Any) {
    L.e(L.TAG, o)
}
