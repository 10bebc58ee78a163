/*
 * Handles a web script result by logging only its stored index under resultPatientTag as
 * saveBinding; the value is ignored.
 */
package com.lordator.sino.ui.web.activity

import com.lordator.sino.utils.L
import com.tencent.smtt.sdk.ValueCallback

class SaveBindingCallback(private val index: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        logSaveBinding(value)
    }

    private fun logSaveBinding(value: String) {
        L.d("resultPatientTag", "saveBinding:$index")
    }
}
