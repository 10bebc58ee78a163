/*
 * Yields the CreationExtras for a ViewModel lookup: the producer's result when a producer was
 * given, otherwise the activity's default creation extras.
 */
package com.lordator.sino.ui.ai.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RightsHolderSelectionActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer : (() -> CreationExtras)?,
    private val activity: ComponentActivity
): Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
