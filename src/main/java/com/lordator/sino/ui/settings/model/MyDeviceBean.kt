/*
 * Holds a name that any code can read but only this class can assign.
 */
package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

@Keep
class MyDeviceBean {
    var name:String? = null
        private set
}
