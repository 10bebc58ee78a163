/*
 * Returns the list activity's default ViewModel factory, read each time it is invoked rather than
 * captured when the object is built.
 */
package com.lordator.sino.ui.cgm

import androidx.activity.ComponentActivity

// CGM 列表页 ViewModel 的默认工厂提供者，委托给 Activity
class CGMListActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
