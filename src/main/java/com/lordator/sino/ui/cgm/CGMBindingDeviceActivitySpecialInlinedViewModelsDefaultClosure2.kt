/*
 * Returns the activity's ViewModelStore on each call, so view models built from it are scoped to
 * that activity.
 */
package com.lordator.sino.ui.cgm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class CGMBindingDeviceActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
