package com.lordator.sino.ui.cgm

import androidx.activity.ComponentActivity

// CGM 详情页 ViewModel 的 ViewModelStore 提供者，委托给 Activity
class CGMDetailsActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
    /**
     * The store belongs to the activity, so the ViewModel lives as long as the activity's store.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}
