/*
 * Callback object that drops a WebView script result without acting on it.
 */
package com.lordator.sino.ui.web.activity

import android.webkit.ValueCallback

object NoOpValueCallback : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        // no-op
    }
}
