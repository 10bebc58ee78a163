/*
 * Each call returns the given activity's ViewModelStore, so view models are kept in that
 * activity's store.
 */
package com.lordator.sino.ui.member.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MembershipBenefitsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
