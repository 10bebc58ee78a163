/*
 * A no-argument function that returns the given activity's ViewModelStore each time it is invoked,
 * for use as a store producer.
 */
package com.lordator.sino.ui.login.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModel store.
 */
class BindPhoneActivitySpecialInlinedViewModelsDefaultClosure2(
    val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
