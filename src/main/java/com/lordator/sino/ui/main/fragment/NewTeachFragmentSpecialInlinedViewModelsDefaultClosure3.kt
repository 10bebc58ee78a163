/*
 * Returns the view model store of the lazily resolved owner; the first call triggers the Lazy's
 * initialization.
 */
package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewTeachFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>):() -> ViewModelStore{
   override fun invoke(): ViewModelStore {
       return ownerDelegate.value.viewModelStore
   }
}
