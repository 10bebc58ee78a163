package com.lordator.sino.ui.web.activity

import android.webkit.ValueCallback
import com.lordator.sino.utils.L

/**
 * 定义一个带参数的ValueCallback实现
 * 用于接收JavaScript执行后的返回值，并记录日志
 * @param address 传入的地址值，用于在回调时打印日志
 */
class CheckedAddressCallback(val address: Int) : ValueCallback<String> {

    // 当JavaScript执行结果返回时调用
    // 打印包含传入地址值的调试日志
    override fun onReceiveValue(value: String?) {
        // 记录调试日志，格式为："setCheckedAddress:传入的地址值"
        L.d("resultPatientTag", "setCheckedAddress:$address")
    }
}
