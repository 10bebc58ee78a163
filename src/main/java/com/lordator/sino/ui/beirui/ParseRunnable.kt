/*
 * Bytes from the oximeter flow in through add and are parsed by run on a single background thread,
 * which blocks on the queue until bytes arrive. run finds packets by their header byte, fills them
 * up to packageLength, and hands each full packet to parse, which reports through the listener.
 * setModels can be called from another thread, so packageLength is volatile.
 */
package com.lordator.sino.ui.beirui

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 贝瑞血氧仪数据解析：BloodSampleManager把通知收到的字节add进来，run()在后台线程取出并按包解析。
 *
 * 包以最高位为1的字节开头，其余字节最高位为0：
 * 1 同步字节（低4位信号强度）；2 脉搏波；3 低4位棒图，bit6为脉率的第8位；4 脉率低7位；5 血氧。
 * 型号"00:02:00"的包多两个字节：6 PI（十分之一）；7 呼吸率。
 * 脉率255、血氧127表示无效（未放手指），按0回调。
 */
class ParseRunnable(var mOnDataChangeListener: OnDataChangeListener? = null) : Runnable {

    interface OnDataChangeListener {
        fun dataValue(bloodOxygen: Int, heartRate: Int)
        fun waveVal(wave: Int)
        fun piVal(pi: Double)
        fun rrVal(rr: Int)
        fun deviceAddress(mac: String)
        fun linkDisconnected()
        fun scanTimeout()
    }

    private val queue = LinkedBlockingQueue<Int>()

    private val running = AtomicBoolean(false)

    @Volatile
    private var packageLength = 5

    /**
     * 按广播里的型号确定包长
     */
    fun setModels(model: String) {
        packageLength = if (model == "00:02:00") 7 else 5
    }

    fun add(data: ByteArray) {
        // Masking turns each signed byte into 0..255, so a byte read as -128 is queued as 128, a
        // header byte.
        data.forEach { queue.offer(it.toInt() and 0xFF) }
    }

    override fun run() {
        // 同一时间只有一个线程在解析
        if (!running.compareAndSet(false, true)) return
        try {
            // One buffer is reused for every packet; parse reads it before the next header
            // overwrites it.
            val packet = IntArray(7)
            var index = 0
            while (true) {
                val value = queue.take()
                if (value and 0x80 != 0) {
                    // A header byte always starts a new packet, so a packet cut short is dropped.
                    index = 0
                } else if (index == 0) {
                    // 还没找到包头
                    continue
                }
                packet[index++] = value
                if (index == packageLength) {
                    parse(packet)
                    index = 0
                }
            }
        } catch (e: InterruptedException) {
            // Restores the interrupt flag that take() cleared, so the caller can see the
            // interrupt.
            Thread.currentThread().interrupt()
        } finally {
            running.set(false)
        }
    }

    private fun parse(packet: IntArray) {
        val listener = mOnDataChangeListener ?: return
        listener.waveVal(packet[1] and 0x7F)
        // Bit 6 of packet[2] becomes bit 7 of the pulse rate: with packet[2] = 0x45 and packet[3]
        // = 0x10 the rate is 0x10 | 0x80 = 144.
        val pulseRate = (packet[3] and 0x7F) or ((packet[2] and 0x40) shl 1)
        val spo2 = packet[4] and 0x7F
        listener.dataValue(if (spo2 == 127) 0 else spo2, if (pulseRate == 255) 0 else pulseRate)
        if (packageLength == 7) {
            // PI comes in tenths: a byte value of 35 reports 3.5.
            listener.piVal((packet[5] and 0x7F) / 10.0)
            listener.rrVal(packet[6] and 0x7F)
        }
    }
}
