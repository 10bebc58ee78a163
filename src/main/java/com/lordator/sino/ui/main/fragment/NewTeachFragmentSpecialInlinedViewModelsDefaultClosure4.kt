/*
 * Supplies the creation extras for building a view model from a lazily resolved owner.
 */
package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewTeachFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?,
                   private val ownerDelegate: Lazy<ViewModelStoreOwner>):() -> CreationExtras{
    override fun invoke(): CreationExtras {
        // The explicit extrasProducer wins when given. Otherwise the owner's default extras are
        // used if it provides a default factory. Failing both, the result is CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
