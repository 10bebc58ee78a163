/*
 * Function object that forwards each invocation to ownerProducer and returns the owner it yields.
 */
package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
