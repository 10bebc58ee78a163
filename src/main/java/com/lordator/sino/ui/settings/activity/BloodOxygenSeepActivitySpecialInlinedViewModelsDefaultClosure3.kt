/*
 * Produces CreationExtras for creating view models: the result of extrasProducer when one is
 * given, otherwise the activity's default creation extras.
 */
package com.lordator.sino.ui.settings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BloodOxygenSeepActivitySpecialInlinedViewModelsDefaultClosure3(
  val extrasProducer: (() -> CreationExtras)?,
  val activity: ComponentActivity
) : () -> CreationExtras {

  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
