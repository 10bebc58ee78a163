package com.lordator.sino.ui.patient.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the view model creation extras: the producer's extras when it gives any,
 * otherwise the activity's default extras.
 */
class BindPatientActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * An explicit producer wins even when it returns null, in which case the activity's default
     * extras are used.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
