/*
 * Acts as a no-argument function that returns a ViewModelProvider.Factory, reading the lazily
 * created owner each time it is invoked.
 */
package com.lordator.sino.ui.doctor.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the view model factory: the owner's default factory, otherwise the fragment's.
 */
class DoctorCityFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * There is no producer step here; an owner that does not implement
     * HasDefaultViewModelProviderFactory falls back to the fragment's own default factory.
     */
    override operator fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
