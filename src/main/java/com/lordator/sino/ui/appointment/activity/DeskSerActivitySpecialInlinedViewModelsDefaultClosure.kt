/*
 * Function object that returns the activity's default ViewModelProvider.Factory, reading it from
 * the activity each time it is invoked.
 */
package com.lordator.sino.ui.appointment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DeskSerActivitySpecialInlinedViewModelsDefaultClosure(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
