/*
 * Maps an owner producer to that owner's ViewModelStore.
 */
package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MeFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : (() -> ViewModelStore) {
    /**
     * A ClassCastException is thrown if the produced owner is not a ViewModelStoreOwner.
     */
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
