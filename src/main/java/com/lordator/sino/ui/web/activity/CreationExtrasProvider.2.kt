package com.lordator.sino.ui.web.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 提供创建ViewModel所用的 extras（额外数据），
 * 优先使用外部传入的extrasProducer，否则使用Activity的默认值
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // 重写invoke方法，提供CreationExtras的实现
    override fun invoke(): CreationExtras {
        // 首先尝试使用外部传入的extrasProducer获取CreationExtras
        // 如果extrasProducer为null或返回null，则使用ComponentActivity的默认实现
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
