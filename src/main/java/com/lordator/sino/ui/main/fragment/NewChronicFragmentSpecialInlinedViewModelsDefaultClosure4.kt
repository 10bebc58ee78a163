/*
 * Builds the creation extras for view model creation. It prefers the extras from an explicit
 * producer and otherwise falls back to the owner's defaults.
 */
package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewChronicFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Creates the extras to be used with [ViewModelProvider.Factory]
     * while creating a [ViewModel].
     */
    override fun invoke(): CreationExtras {
        // The order is: the non-null extras from the producer; else the owner's
        // defaultViewModelCreationExtras when it has a default factory; else CreationExtras.Empty.
        // Note that the owner is resolved only when no producer is given.
        return extrasProducer?.invoke()
            ?: when (val owner = ownerDelegate.value) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
    }
}
