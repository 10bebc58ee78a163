/*
 * Yields CreationExtras for building a ViewModel: the producer's result when a producer was given,
 * otherwise the activity's default extras.
 */
package com.lordator.sino.ui.appointment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MakeDoctorActivitySpecialInlinedViewModelsDefaultClosure3(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
