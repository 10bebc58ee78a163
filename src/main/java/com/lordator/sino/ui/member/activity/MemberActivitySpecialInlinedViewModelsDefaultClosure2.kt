/*
 * Function object that returns the activity's ViewModelStore, reading it from the activity on each
 * invoke call instead of keeping a copy.
 */
package com.lordator.sino.ui.member.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MemberActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
