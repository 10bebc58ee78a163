/*
 * Suspends the caller for three seconds when invoked, ignoring the scope argument.
 */
package com.lordator.sino.ui.main.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayTask() : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000L)
    }
}
