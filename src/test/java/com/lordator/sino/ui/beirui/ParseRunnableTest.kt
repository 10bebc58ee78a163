/*
 * Feeds byte sequences to ParseRunnable on its own thread and collects what its listener reports
 * into a queue. SpO2 and pulse rate arrive as one pair, and PI and respiration rate as single
 * values. parse starts a new thread on the same parser for each call and adds the bytes. It then
 * drains the queue until nothing arrives for one second, and interrupts the thread.
 */
package com.lordator.sino.ui.beirui

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Berry oximeter's packet stream as the app parses it into SpO2, pulse rate, PI and respiration rate. */
class ParseRunnableTest {

    private val values = LinkedBlockingQueue<Any>()

    private val parser = ParseRunnable(object : ParseRunnable.OnDataChangeListener {
        override fun dataValue(bloodOxygen: Int, heartRate: Int) { values.put(bloodOxygen to heartRate) }
        override fun waveVal(wave: Int) {}
        override fun piVal(pi: Double) { values.put(pi) }
        override fun rrVal(rr: Int) { values.put(rr) }
        override fun deviceAddress(mac: String) {}
        override fun linkDisconnected() {}
        override fun scanTimeout() {}
    })

    private fun parse(vararg bytes: Int): List<Any> {
        val thread = Thread(parser).apply { start() }
        parser.add(ByteArray(bytes.size) { bytes[it].toByte() })
        val out = mutableListOf<Any>()
        while (true) out.add(values.poll(1, TimeUnit.SECONDS) ?: break)
        thread.interrupt()
        return out
    }

    @Test
    fun pulseRateTakesItsEighthBitFromTheBarGraphByteAndNoFingerGivesZeros() {
        // a stray byte before the first sync byte, PR 150 (0x16 with the high bit in bit 6), then no finger
        val read = parse(0x12, 0x88, 40, 0x45, 0x16, 97, 0x88, 0, 0x45, 0x7F, 0x7F)
        // 0x16 is 22, and the high bit adds 128, giving 150.
        assertEquals(listOf(97 to 150, 0 to 0), read)
    }

    @Test
    fun theModelWithPerfusionIndexSendsPiAndRespirationRate() {
        parser.setModels("00:02:00")
        // setModels comes before parse, so this packet is read for that model. The byte 25 comes
        // out as PI 2.5 and 16 as the respiration rate.
        assertEquals(listOf(98 to 72, 2.5, 16), parse(0x88, 40, 0x05, 72, 98, 25, 16))
    }
}
