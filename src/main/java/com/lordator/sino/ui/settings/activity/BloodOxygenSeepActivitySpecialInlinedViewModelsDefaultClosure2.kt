/*
 * Returns the activity's ViewModelStore when invoked, so view models are held in that activity's
 * store.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BloodOxygenSeepActivitySpecialInlinedViewModelsDefaultClosure2(
  val activity: ComponentActivity
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = activity.viewModelStore
}
