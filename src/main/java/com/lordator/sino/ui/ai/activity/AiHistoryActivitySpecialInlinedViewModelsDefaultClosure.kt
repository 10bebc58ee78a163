/*
 * Gives the activity's default ViewModelProvider.Factory each time it is invoked, for use as a
 * factory producer.
 */
package com.lordator.sino.ui.ai.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AiHistoryActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
