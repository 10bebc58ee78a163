/*
 * Function object that returns the activity's default ViewModelProvider.Factory, read each time it
 * is invoked rather than captured once.
 */
package com.lordator.sino.ui.base.mvvm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BaseWebActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
