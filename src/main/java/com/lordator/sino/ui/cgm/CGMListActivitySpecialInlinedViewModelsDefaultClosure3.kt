/*
 * Supplies CreationExtras for the list page's ViewModel lookup, preferring a caller-supplied
 * producer over the activity's defaults.
 */
package com.lordator.sino.ui.cgm

import androidx.activity.ComponentActivity

// CGM 列表页 ViewModel 的 CreationExtras 提供者，未指定 extrasProducer 时使用 Activity 的默认值
class CGMListActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The producer is called again on every invoke. The activity's defaults are read only when
        // no producer was given.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
