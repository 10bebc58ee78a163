/*
 * Yields extrasProducer's CreationExtras when the producer is set and returns non-null, and
 * otherwise the activity's defaultViewModelCreationExtras. A missing producer and a null result
 * are handled the same way.
 */
package com.lordator.sino.ui.appointment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewAppointmentActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
