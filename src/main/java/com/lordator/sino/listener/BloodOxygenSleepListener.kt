/*
 * Callbacks for timeout, device MAC, raw byte batches tagged by MAC.
 */
package com.lordator.sino.listener

interface BloodOxygenSleepListener {
    fun timeOut()
    fun deviceMac(mac: String)
    fun pushData(data: MutableList<Byte>, deviceMac: String)

    //排空数据
    fun filaData()
}
