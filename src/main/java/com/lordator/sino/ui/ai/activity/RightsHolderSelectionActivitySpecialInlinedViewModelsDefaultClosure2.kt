/*
 * Returns the activity's ViewModelStore at call time, supplying the store that this activity's
 * ViewModels are kept in.
 */
package com.lordator.sino.ui.ai.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RightsHolderSelectionActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
