/*
 * Coroutine body that parses brief history records from connection data. It saves them only when
 * the batch continues exactly from the model's next expected event index.
 */
package com.talmeria.xlib.ble.device

import com.zenlator.blecomm.parser.AidexXParser
import kotlinx.coroutines.CoroutineScope

internal class TransmitterModelSaveBriefHistoryFromConnectClosure(
    private val data: ByteArray,
    private val model: TransmitterModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val histories = AidexXParser.getHistories(data)
        // A null or empty parse result ends the call without touching the model.
        if (histories.isNullOrEmpty()) return
        // Only the first record is checked. For example, with nextEventIndex 120, a batch starting
        // at 120 is saved and one starting at 115 is dropped.
        if (histories.first().timeOffset == model.nextEventIndex) {
            model.saveBriefHistory(histories)
        }
    }
}
