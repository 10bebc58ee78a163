/*
 * Builds a lazy supplier of ViewModel creation extras that prefers the given producer and falls
 * back to the activity's defaults.
 */
package com.lordator.sino.ui.web.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun creationExtrasProducer(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity
): () -> CreationExtras {
    return {
        extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
