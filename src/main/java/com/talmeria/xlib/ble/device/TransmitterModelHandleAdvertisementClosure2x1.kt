/*
 * Coroutine body that asks the model to convert histories taken from an advertisement into
 * saved-history form, starting from the model's next event index. It publishes the result through
 * an atomic reference that another coroutine can read.
 */
package com.talmeria.xlib.ble.device

import com.zenlator.blecomm.parser.AidexXHistoryEntity
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Stores the histories derived from the broadcast into the shared reference
internal class TransmitterModelHandleAdvertisementClosure2x1(
    private val historiesFromBroadcast: AtomicReference<List<AidexXHistoryEntity>?>,
    private val model: TransmitterModel,
    private val adHistories: List<AidexXHistoryEntity>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // nextEventIndex is read when the coroutine runs, not when this closure is built.
        historiesFromBroadcast.set(model.getHistoriesFromBroadcast(model.nextEventIndex, adHistories))
    }
}
