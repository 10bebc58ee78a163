/*
 * Returns the activity's ViewModelStore on each call, so view models are scoped to this activity.
 */
package com.lordator.sino.ui.doctor.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DoctorSerActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
