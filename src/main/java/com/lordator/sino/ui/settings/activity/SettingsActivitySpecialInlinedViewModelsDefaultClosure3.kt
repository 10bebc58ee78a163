/*
 * Acts as a zero-argument function that yields CreationExtras for creating view models of the
 * given activity.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * SettingsActivity 的 CreationExtras 提供者，未传入时使用 Activity 默认值
 */
class SettingsActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Uses the activity's default extras both when no producer was given and when the producer
        // returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
