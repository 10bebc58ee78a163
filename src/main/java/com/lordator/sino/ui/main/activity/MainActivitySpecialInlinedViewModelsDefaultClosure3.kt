/*
 * Supplies CreationExtras from extrasProducer when it is set, and otherwise from the activity's
 * default creation extras, read fresh on each call.
 */
package com.lordator.sino.ui.main.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?, private val thisViewModels : ComponentActivity
) : () -> CreationExtras{
    override fun invoke(): CreationExtras  =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
