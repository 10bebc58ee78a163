/*
 * Function object that supplies the activity's default ViewModelProvider.Factory, reading the
 * property anew on each invoke call rather than caching it.
 */
package com.lordator.sino.ui.member.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MemberActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
