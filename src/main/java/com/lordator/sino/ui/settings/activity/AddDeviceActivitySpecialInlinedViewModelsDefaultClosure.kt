/*
 * Supplies the activity's default ViewModel factory on demand, as a no-argument function used
 * where a factory producer is expected.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AddDeviceActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
