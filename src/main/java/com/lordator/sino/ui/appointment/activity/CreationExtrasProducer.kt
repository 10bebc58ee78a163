/*
 * Supplies ViewModel creation extras. It uses the caller-given producer when one is set, and the
 * activity's default extras when the producer is null.
 */
package com.lordator.sino.ui.appointment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
