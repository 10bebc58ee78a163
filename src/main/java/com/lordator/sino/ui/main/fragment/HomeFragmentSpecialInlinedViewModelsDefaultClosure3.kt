/*
 * Supplies the ViewModelStore of the lazily resolved owner. Reading ownerDelegate.value runs the
 * Lazy's initializer on first use.
 */
package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
