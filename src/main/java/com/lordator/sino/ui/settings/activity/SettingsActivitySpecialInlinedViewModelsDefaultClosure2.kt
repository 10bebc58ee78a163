/*
 * Supplies the given activity's ViewModelStore each time it is invoked as a zero-argument
 * function.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.ComponentActivity

/**
 * SettingsActivity 的 ViewModelStore 提供者
 */
class SettingsActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity): () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }

}
