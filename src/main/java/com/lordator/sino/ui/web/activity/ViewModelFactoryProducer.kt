/*
 * Returns a supplier that reads the activity's default ViewModel factory each time it is invoked.
 */
package com.lordator.sino.ui.web.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun viewModelFactoryProducer(
    activity: ComponentActivity
): () -> ViewModelProvider.Factory {
    return { activity.defaultViewModelProviderFactory }
}
