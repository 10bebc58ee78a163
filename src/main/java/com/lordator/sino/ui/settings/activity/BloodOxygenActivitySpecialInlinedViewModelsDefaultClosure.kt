/*
 * When invoked, returns the activity's default ViewModel factory, so it can serve as a factory
 * producer.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class BloodOxygenActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
