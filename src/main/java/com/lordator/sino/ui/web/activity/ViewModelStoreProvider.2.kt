package com.lordator.sino.ui.web.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供ComponentActivity的[ViewModelStore]
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    // 重写invoke方法，返回ComponentActivity的ViewModelStore实例
    override fun invoke(): ViewModelStore {
        // 调用ComponentActivity的getViewModelStore方法，获取当前Activity关联的ViewModelStore
        // ViewModelStore用于存储和管理ViewModel实例，与Activity生命周期绑定
        return activity.viewModelStore
    }
}
