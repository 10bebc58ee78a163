/*
 * Handles a web script result by logging only its stored index under resultPatientTag; the
 * returned value itself is ignored.
 */
package com.lordator.sino.ui.web.activity

import com.lordator.sino.utils.L
import com.tencent.smtt.sdk.ValueCallback

class BindingListCallback(private val index: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        logBindingList(value)
    }

    private fun logBindingList(value: String) {
        L.d("resultPatientTag", "getBindingList:$index")
    }
}
