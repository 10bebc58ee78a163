/*
 * Picks the view model factory, preferring the owner's own default over the fragment's.
 */
package com.lordator.sino.ui.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

//作用创建ViewModel工厂实例
class NewTeachFragmentSpecialInlinedViewModelsDefaultClosure5(private val thisViewModels:Fragment,private val ownerDelegate:Lazy<ViewModelStoreOwner>):() -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // If the owner does not implement HasDefaultViewModelProviderFactory, the fragment
        // thisViewModels supplies its default factory instead. Reading ownerDelegate here
        // initializes it.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: thisViewModels.defaultViewModelProviderFactory
    }
}
