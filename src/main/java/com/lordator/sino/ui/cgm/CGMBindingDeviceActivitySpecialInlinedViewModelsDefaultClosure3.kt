/*
 * Supplies CreationExtras for creating a view model, preferring a caller-given producer over the
 * activity's defaults.
 */
package com.lordator.sino.ui.cgm

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CGMBindingDeviceActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The safe call yields null only when no producer was given, and then the activity's default
     * extras are used.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
