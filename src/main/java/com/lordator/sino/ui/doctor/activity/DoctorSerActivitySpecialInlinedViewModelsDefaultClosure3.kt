/*
 * Produces CreationExtras for view model creation, using the supplied producer's result when the
 * producer exists and returns non-null, else the activity's default extras.
 */
package com.lordator.sino.ui.doctor.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DoctorSerActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
