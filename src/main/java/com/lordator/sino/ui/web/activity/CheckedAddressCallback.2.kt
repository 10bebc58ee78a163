/*
 * Logs the checked address value when a WebView script result arrives; the result itself is
 * ignored.
 */
package com.lordator.sino.ui.web.activity

import android.webkit.ValueCallback

import com.lordator.sino.utils.L

class CheckedAddressCallback(
    private val checkedAddress: Int
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        L.d("resultPatientTag", "setCheckedAddress:$checkedAddress")
    }
}
