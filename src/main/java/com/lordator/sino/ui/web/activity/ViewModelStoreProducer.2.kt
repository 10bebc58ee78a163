/*
 * Returns a supplier that gives the activity's ViewModel store, read when the supplier is called.
 */
package com.lordator.sino.ui.web.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun viewModelStoreProducer(
    activity: ComponentActivity
): () -> ViewModelStore {
    return { activity.viewModelStore }
}
