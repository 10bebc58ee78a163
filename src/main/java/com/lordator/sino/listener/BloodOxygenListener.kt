/*
 * Receives oxygen and heart-rate readings, a device MAC, and disconnection.
 */
package com.lordator.sino.listener

interface BloodOxygenListener {
    fun data(bloodOxygen: Int, heartRate: Int)
    fun deviceMac(mac: String)
    fun disconnected()
}
