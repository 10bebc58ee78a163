/*
 * Returns the activity's ViewModelStore on each call, so ViewModels obtained through it are held
 * by that activity.
 */
package com.lordator.sino.ui.appointment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MakeAnAppointmentActivitySpecialInlinedViewModelsDefaultClosure2(
    val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
