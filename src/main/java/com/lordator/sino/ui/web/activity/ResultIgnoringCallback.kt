/*
 * Single shared callback that accepts any script result, including null, and does nothing with it.
 */
package com.lordator.sino.ui.web.activity

import android.webkit.ValueCallback

object ResultIgnoringCallback : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        // no-op
    }
}
