/*
 * Returns the activity's ViewModelStore on each call, so ViewModels resolved through it belong to
 * that activity.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class BloodOxygenActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
