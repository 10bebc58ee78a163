/*
 * Supplies the activity's default ViewModelProvider.Factory, reading the property again on each
 * invoke.
 */
package com.lordator.sino.ui.ai.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AIActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
