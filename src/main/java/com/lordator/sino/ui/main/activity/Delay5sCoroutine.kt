/*
 * Suspends for 5 × 1000 = 5,000 milliseconds; BluetoothCheckCoroutine uses it as its startup wait.
 */
package com.lordator.sino.ui.main.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class Delay5sCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(5 * 1000)
    }
}
