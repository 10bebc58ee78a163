package com.lordator.sino.ui.web.activity

import android.webkit.ValueCallback

/**
 * 定义一个空的ValueCallback实现
 * 用于处理WebView JavaScript执行结果的回调（本例中结果无需处理）
 */
object EmptyValueCallback : ValueCallback<String> {
    // 当JavaScript执行结果返回时调用
    // 由于不需要处理结果，方法体为空
    override fun onReceiveValue(value: String?) {}
}
