package com.lordator.sino.ui.web.activity

import android.webkit.ValueCallback
import com.lordator.sino.utils.L

/**
 * 创建带参数的ValueCallback实现
 * 用于接收JavaScript执行结果并记录日志
 *
 * @param formSource 表单来源，用于日志区分来源
 * @param jsId JavaScript标识符，用于日志中标记具体的JS执行场景
 */
class AppointWebJsCallback(
    private val formSource: String, private val jsId: String
) : ValueCallback<String> {
    // JavaScript执行结果返回时调用的回调方法
    override fun onReceiveValue(value: String?) {
        // 打印日志，包含表单来源和传入的jsId
        L.d(
            "appointWebJSBean",
            "appointWebJSBean:formSource:-" + formSource + "--------------jsId:$jsId"
        )
    }
}
