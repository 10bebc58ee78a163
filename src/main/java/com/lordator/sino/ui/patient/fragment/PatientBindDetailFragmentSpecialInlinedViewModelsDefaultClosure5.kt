/*
 * Supplies a ViewModelProvider.Factory when invoked, taking the lazily held owner's default
 * factory if it offers one and otherwise the given fragment's default factory.
 */
package com.lordator.sino.ui.patient.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PatientBindDetailFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner to be created on the first invocation.
        val factoryPromise = ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            else null
        }

        return factoryPromise ?: thisViewModels.defaultViewModelProviderFactory
    }
}
