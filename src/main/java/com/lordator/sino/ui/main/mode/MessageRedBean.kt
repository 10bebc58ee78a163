/*
 * Holds a single flag, isBellRed, which starts false.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
class MessageRedBean {
    /**
     * Outside code can read the flag but cannot assign it.
     */
    var isBellRed: Boolean = false
        private set
}
