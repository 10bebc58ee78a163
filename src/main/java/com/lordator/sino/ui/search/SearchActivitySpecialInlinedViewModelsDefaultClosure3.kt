/*
 * Produces the creation extras used when building a view model.
 */
package com.lordator.sino.ui.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SearchActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras)?, private val activity:ComponentActivity):()->CreationExtras{
    override fun invoke(): CreationExtras {
        // The activity's default extras are used only when no producer was supplied.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
