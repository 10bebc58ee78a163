/*
 * Holds one required Int, call; as a plain class, instances compare by identity.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
class VaccineReminderModel(
    val call: Int
)
