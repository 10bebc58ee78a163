/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for use as a
 * view model factory producer.
 */
package com.lordator.sino.ui.cgm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class CGMBindingDeviceActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
