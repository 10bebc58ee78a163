/*
 * Lazily hands out the ViewModel factory of a ComponentActivity, read from it only when invoke is
 * called.
 */
package com.lordator.sino.ui.login.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供默认 ViewModelProvider.Factory 的生产者，
 * 返回 ComponentActivity 默认提供的 Factory。
 */
class NewLoginActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Nothing is cached here; each call reads defaultViewModelProviderFactory from the activity
     * again.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
