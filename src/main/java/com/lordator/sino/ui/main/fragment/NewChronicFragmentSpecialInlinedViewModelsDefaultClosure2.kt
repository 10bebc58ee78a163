/*
 * Calls the owner producer on each invocation and casts its result to ViewModelStoreOwner,
 * throwing ClassCastException for any other type.
 */
package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.ViewModelStoreOwner

class NewChronicFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
