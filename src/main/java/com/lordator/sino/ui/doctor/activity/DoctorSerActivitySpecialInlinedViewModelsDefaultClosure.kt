/*
 * Supplies the activity's default ViewModelProvider.Factory when invoked, for use as a lazily
 * called factory producer.
 */
package com.lordator.sino.ui.doctor.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DoctorSerActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
