/*
 * Shared callback that discards the result of a JavaScript evaluation.
 */
package com.lordator.sino.ui.web.activity

import android.webkit.ValueCallback

object EmptyStringCallback : ValueCallback<String> {

    // 当JavaScript执行完成时被调用（结果无需处理，方法体为空）
    override fun onReceiveValue(value: String?) {}
}
