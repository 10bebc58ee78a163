/*
 * Lazy supplier that returns the activity's ViewModelStore, read on each call rather than at
 * construction.
 */
package com.lordator.sino.ui.web.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
