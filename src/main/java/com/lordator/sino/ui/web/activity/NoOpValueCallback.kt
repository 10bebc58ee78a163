/*
 * A ValueCallback that ignores the value it receives; INSTANCE is one shared copy.
 */
package com.lordator.sino.ui.web.activity

import android.webkit.ValueCallback

/**
 * 空操作的 ValueCallback
 */
class NoOpValueCallback<T> : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {}

    companion object {
        val INSTANCE = NoOpValueCallback<Any>()
    }
}
