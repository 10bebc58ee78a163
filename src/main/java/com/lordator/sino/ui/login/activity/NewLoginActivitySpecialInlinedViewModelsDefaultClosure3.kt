package com.lordator.sino.ui.login.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 提供 CreationExtras（创建参数）的生产者。
 * 这里如果外部没传，就用 Activity 自带的默认 extras。
 */
class NewLoginActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    /**
     * The activity defaults are used when extrasProducer is null or when it returns null.
     */
    override fun invoke(): CreationExtras {
        // 如果外部提供了 extrasProducer 并且结果不为 null，就用它提供的 CreationExtras，
        // 否则就用 Activity 默认的 extras
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
