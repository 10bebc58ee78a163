/*
 * Supplies CreationExtras for creating view models: the given producer's result when a producer
 * was passed, otherwise the activity's defaultViewModelCreationExtras.
 */
package com.lordator.sino.ui.member.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MemberActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
