/*
 * Supplies CreationExtras for view-model creation from an optional producer, using the activity's
 * default extras when there is no producer.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HuaweiHealthActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasPromise = extrasProducer
        // A producer that returns null also falls back to the activity's defaults.
        return if (extrasPromise != null) {
            extrasPromise() ?: activity.defaultViewModelCreationExtras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
