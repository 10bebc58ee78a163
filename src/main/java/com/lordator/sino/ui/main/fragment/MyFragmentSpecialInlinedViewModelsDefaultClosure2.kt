package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on every invocation, so the owner is fetched when needed, not when this
 * object is built.
 */
class MyFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
