/*
 * Function object that returns the given activity's default ViewModelProvider.Factory on each
 * call, for use where a factory-producer lambda is expected.
 */
package com.lordator.sino.ui.ai.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DoctorMessageBoardActivitySpecialInlinedViewModelsDefaultClosure(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory {
       return thisViewModels.defaultViewModelProviderFactory
   }
}
