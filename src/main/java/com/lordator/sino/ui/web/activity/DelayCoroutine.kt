/*
 * Suspends the current coroutine for 2000 milliseconds without blocking the thread.
 */
package com.lordator.sino.ui.web.activity

import kotlinx.coroutines.delay

suspend fun WebNoToolbarFamilyActivity.delayCoroutine() {
    delay(2000)
}
