/*
 * Coroutine body that parses raw history from connection data and saves it only when its first
 * record starts at the model's next full event index. Each run logs the parsed list, and
 * mismatched batches are logged rather than saved. It follows the brief-history path but compares
 * against nextFullEventIndex.
 */
package com.talmeria.xlib.ble.device

import com.talmeria.xlib.util.LogUtil
import com.zenlator.blecomm.parser.AidexXParser
import kotlinx.coroutines.CoroutineScope

internal class TransmitterModelSaveRawHistoryFromConnectClosure(
    private val data: ByteArray,
    private val model: TransmitterModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val rawHistory = AidexXParser.getRawHistory(data)
        LogUtil.eAiDEX("saveRawHistoryFromConnect: $rawHistory")
        // An empty list returns early, so first() below cannot throw NoSuchElementException.
        if (rawHistory.isEmpty()) return
        if (rawHistory.first().timeOffset == model.nextFullEventIndex) {
            LogUtil.eAiDEX("histories.first().timeOffset == nextFullEventIndex ${rawHistory.first().timeOffset}")
            model.saveRawHistory(rawHistory)
        }else{
            // Both offsets are logged for a dropped batch, for example 300 against an expected
            // 288.
            LogUtil.eAiDEX("histories.first().timeOffset != nextFullEventIndex, ${rawHistory.first().timeOffset}, ${model.nextFullEventIndex}")
        }
    }
}
