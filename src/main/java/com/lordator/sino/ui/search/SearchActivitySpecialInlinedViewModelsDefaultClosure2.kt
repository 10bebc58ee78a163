/*
 * Returns the activity's ViewModel store when invoked, so view models created through it are kept
 * by that activity.
 */
package com.lordator.sino.ui.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SearchActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
