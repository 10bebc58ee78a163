package com.lordator.sino.ui.login.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 ViewModelStore 的生产者。
 * 它持有 Activity 的引用，调用 invoke 时返回 Activity 自带的 ViewModelStore。
 */
class NewLoginActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * ViewModels are kept in the activity's store, so they live as long as that store and not this
     * object.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
