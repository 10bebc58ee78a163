package com.lordator.sino.ui.cgm

import androidx.activity.ComponentActivity

// CGM 列表页 ViewModel 的 ViewModelStore 提供者，委托给 Activity
class CGMListActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
    /**
     * The ViewModel lives as long as this activity's store.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}
