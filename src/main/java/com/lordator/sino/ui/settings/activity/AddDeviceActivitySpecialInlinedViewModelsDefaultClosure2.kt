/*
 * Supplies the activity's ViewModelStore on demand as a no-argument function, so view models are
 * kept in that activity's store.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddDeviceActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
