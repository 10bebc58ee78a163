/*
 * Returns the creation extras for a view model, taking them from the supplied producer when there
 * is one.
 */
package com.lordator.sino.ui.ai.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AIActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity's default extras are used only when no producer was passed in.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
