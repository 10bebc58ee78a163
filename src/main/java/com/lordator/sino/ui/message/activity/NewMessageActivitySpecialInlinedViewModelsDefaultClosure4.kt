/*
 * Supplies the CreationExtras for a view model: the optional producer's result when it is
 * non-null, otherwise the owner's default extras, or CreationExtras.Empty if the owner has none.
 */
package com.lordator.sino.ui.message.activity

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewMessageActivitySpecialInlinedViewModelsDefaultClosure4 (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasFromProducer = extrasProducer?.invoke()
        return if (extrasFromProducer != null) {
            extrasFromProducer
        } else {
            // The Lazy owner is resolved only on this path, so it is never touched when the
            // producer supplies extras.
            val owner = ownerDelegate.value
            val hasOwnerExtras = owner as? HasDefaultViewModelProviderFactory
            hasOwnerExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
