/*
 * Chooses the ViewModelProvider.Factory by resolving the lazy owner and taking its default factory
 * if it implements HasDefaultViewModelProviderFactory.
 */
package com.lordator.sino.ui.message.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class NewMessageActivitySpecialInlinedViewModelsDefaultClosure5 (
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val hasOwnerFactory = owner as? HasDefaultViewModelProviderFactory
        // An owner without that interface falls back to the fragment's own default factory.
        return hasOwnerFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
