/*
 * Function object that returns the activity's ViewModelStore, reading it from the activity at call
 * time, not at construction.
 */
package com.lordator.sino.ui.appointment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DeskSerActivitySpecialInlinedViewModelsDefaultClosure2(
    val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
