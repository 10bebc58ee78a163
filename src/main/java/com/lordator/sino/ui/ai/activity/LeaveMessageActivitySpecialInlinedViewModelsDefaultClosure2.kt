/*
 * Function object that returns the activity's ViewModelStore on each call, so view models kept
 * there are scoped to that activity.
 */
package com.lordator.sino.ui.ai.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LeaveMessageActivitySpecialInlinedViewModelsDefaultClosure2(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
