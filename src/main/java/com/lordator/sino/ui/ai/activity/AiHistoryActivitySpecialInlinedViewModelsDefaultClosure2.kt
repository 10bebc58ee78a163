/*
 * Returns the activity's own ViewModelStore when invoked, so view models are kept in that
 * activity's store.
 */
package com.lordator.sino.ui.ai.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AiHistoryActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
):() -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
