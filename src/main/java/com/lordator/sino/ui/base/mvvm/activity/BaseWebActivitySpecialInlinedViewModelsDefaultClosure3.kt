/*
 * Produces CreationExtras for view model creation: the given producer's result when a producer is
 * supplied, otherwise the activity's default creation extras.
 */
package com.lordator.sino.ui.base.mvvm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BaseWebActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras)?,
                                      private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
