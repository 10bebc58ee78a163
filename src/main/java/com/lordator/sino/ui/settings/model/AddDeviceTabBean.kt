/*
 * Holds an optional name that stays null until set; its setter is private.
 */
package com.lordator.sino.ui.settings.model

import androidx.annotation.Keep

@Keep
class AddDeviceTabBean {
    var name: String? = null
        private set
}
