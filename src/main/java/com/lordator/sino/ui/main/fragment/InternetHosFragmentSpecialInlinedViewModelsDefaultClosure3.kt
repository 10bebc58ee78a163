package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The first call forces the lazy owner, and later calls reuse that resolved owner. Each call reads
 * the ViewModelStore afresh from it.
 */
class InternetHosFragmentSpecialInlinedViewModelsDefaultClosure3(
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
