/*
 * Yields the ViewModelProvider.Factory for a view model lookup when invoked, and resolves the lazy
 * store owner only at that moment.
 */
package com.lordator.sino.ui.appointment.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's own.
class FindDoctorFragmentSpecialInlinedViewModelsDefaultClosure5(

    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner without a default factory, such as a plain ViewModelStoreOwner, falls through
        // to the fragment's factory.
        if (owner is HasDefaultViewModelProviderFactory)
            return owner.defaultViewModelProviderFactory
        return viewModelsFragment.defaultViewModelProviderFactory;
    }
}
