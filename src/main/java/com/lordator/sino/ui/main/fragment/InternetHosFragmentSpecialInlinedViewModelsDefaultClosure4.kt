package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras for a view model lookup. extrasProducer runs on each call. The elvis
 * chain stops early, so the lazy owner is read only when no producer was given or the producer
 * returns null.
 */
class InternetHosFragmentSpecialInlinedViewModelsDefaultClosure4(
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    // Explicit extras first, then the owner's defaults, else empty extras
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
