package com.lordator.sino.ui.web.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供ComponentActivity默认的[ViewModelProvider.Factory]实例
 */
class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    // 重写invoke方法，返回ComponentActivity的默认ViewModel工厂
    override fun invoke(): ViewModelProvider.Factory {
        // 调用ComponentActivity的defaultViewModelProviderFactory方法，获取默认的工厂实例
        return (activity).defaultViewModelProviderFactory
    }
}
