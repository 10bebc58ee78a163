/*
 * Supplier that returns the given activity's ViewModelStore on every call, scoping ViewModels to
 * that activity.
 */
package com.lordator.sino.ui.main.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure2(
    private val thisViewModels : ComponentActivity
)  : () -> ViewModelStore {
    override fun invoke(): ViewModelStore  = thisViewModels.viewModelStore
}
