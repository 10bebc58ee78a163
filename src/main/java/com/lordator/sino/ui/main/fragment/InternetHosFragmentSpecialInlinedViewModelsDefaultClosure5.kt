package com.lordator.sino.ui.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Each call reads ownerDelegate.value, so the first call forces the lazy owner. The fragment's
 * factory is used only when that owner does not implement HasDefaultViewModelProviderFactory.
 */
class InternetHosFragmentSpecialInlinedViewModelsDefaultClosure5(
    internal val fragment: Fragment,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // The owner's default factory, falling back to the fragment's
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
