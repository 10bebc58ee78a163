/*
 * Function0 that, when invoked, returns the activity's defaultViewModelProviderFactory, read from
 * the activity on each call rather than cached.
 */
package com.lordator.sino.ui.ai.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class PrivateFamilyDoctorActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
