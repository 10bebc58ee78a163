/*
 * Each call returns the given activity's default ViewModelProvider.Factory, so view models are
 * built with that activity's factory.
 */
package com.lordator.sino.ui.member.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MembershipBenefitsActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
