/*
 * No-op ValueCallback<String>: every received value, null included, is dropped, and one shared
 * instance serves all callers that need no result.
 */
package com.lordator.sino.ui.base.mvvm.activity

import android.webkit.ValueCallback

class EmptyValueCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        receiveValue(value)
    }

    fun receiveValue(someValue: String?) {
        // Do nothing
    }

    companion object {
        val instance: EmptyValueCallback = EmptyValueCallback()
    }
}
