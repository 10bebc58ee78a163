/*
 * Suspends the calling coroutine for two seconds and does nothing else.
 */
package com.lordator.sino.ui.web.activity

import kotlinx.coroutines.delay

class DelayedCoroutine() {
    suspend fun run() {
        delay(2000)
    }
}
