package com.lordator.sino.ui.main.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function wrapper that calls ownerProducer again on each invocation and returns that owner,
 * storing nothing itself.
 */
class InternetHosFragmentSpecialInlinedViewModelsDefaultClosure2(
    internal val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
