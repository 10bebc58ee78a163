/*
 * Chooses the ViewModelProvider.Factory for a ViewModel. It uses the store owner's own default
 * factory when the owner offers one, and otherwise the fragment's default factory.
 */
package com.lordator.sino.ui.appointment.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DeskFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val vmStoreOwnerValue = ownerDelegate.value
        val hasDefaultViewModelProviderFactory = vmStoreOwnerValue as? HasDefaultViewModelProviderFactory
        // An owner without HasDefaultViewModelProviderFactory makes this chain null, so the Elvis
        // falls back to thisViewModels.
        val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
