/*
 * Gives CreationExtras for view model creation: the producer's result when a producer is set,
 * otherwise the activity's defaultViewModelCreationExtras.
 */
package com.lordator.sino.ui.ai.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AiHistoryActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
):() -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
