/*
 * Factory producer for the activity's ViewModels that returns defaultViewModelProviderFactory
 * fresh on each invoke instead of caching it.
 */
package com.lordator.sino.ui.appointment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewAppointmentActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
