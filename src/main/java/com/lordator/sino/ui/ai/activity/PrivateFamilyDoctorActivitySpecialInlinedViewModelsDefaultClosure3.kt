/*
 * Supplies CreationExtras for creating view models, using the producer's result when available and
 * otherwise the activity's own defaults.
 */
package com.lordator.sino.ui.ai.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用传入的 extrasProducer 提供的 CreationExtras，
 * 为空时回退到 Activity 默认的 CreationExtras。
 */
class PrivateFamilyDoctorActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer returning null both fall back here, so callers never
        // receive null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
