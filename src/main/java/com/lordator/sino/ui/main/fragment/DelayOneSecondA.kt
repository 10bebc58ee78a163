/*
 * Suspends the calling coroutine for 1000 ms and ignores the scope it is given.
 */
package com.lordator.sino.ui.main.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayOneSecondA : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        delay(1000)
    }
}
