/*
 * Function object that returns the activity's ViewModelStore, looked up each time it is invoked.
 */
package com.lordator.sino.ui.base.mvvm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BaseWebActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
