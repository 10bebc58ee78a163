/*
 * Adapts ParseRunnable.OnDataChangeListener to BloodOxygenListener. Oxygen and heart-rate values,
 * the device address and disconnection are forwarded, while wave, PI and RR values are ignored.
 */
package com.lordator.sino.listener

import com.lordator.sino.ui.beirui.ParseRunnable

interface MyParseRunnable : ParseRunnable.OnDataChangeListener, BloodOxygenListener {
    override fun dataValue(bloodOxygen: Int, heartRate: Int) {
        data(bloodOxygen,heartRate)

    }

    override fun waveVal(wave: Int) {

    }

    override fun piVal(pi: Double) {

    }

    override fun rrVal(rr: Int) {
    }

    override fun deviceAddress(mac: String) {
deviceMac(mac)
    }

    override fun linkDisconnected() {
disconnected()
    }


}
