/*
 * Single shared script-result callback that ignores the returned value; handleResult does nothing.
 */
package com.lordator.sino.ui.web.activity

import com.tencent.smtt.sdk.ValueCallback

object NoopValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        handleResult(value)
    }

    private fun handleResult(value: String) {
        // no-op
    }
}
