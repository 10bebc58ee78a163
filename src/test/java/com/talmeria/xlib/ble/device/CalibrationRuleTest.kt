/*
 * Builds TransmitterModel instances with a chosen minute offset, validity, time since last heard
 * and pairing key. It then reads isAllowCalibration at each limit: 360 minutes in, a valid latest
 * reading, heard within five minutes, and paired.
 */
package com.talmeria.xlib.ble.device

import android.app.Application
import android.os.SystemClock
import com.talmeria.xlib.entity.SensorEntity
import com.zenlator.blecomm.controller.BleControllerProxy
import com.zenlator.blecomm.parser.AidexXHistoryEntity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** When a finger-stick calibration is allowed: a paired sensor past its first six hours, a valid reading, still heard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalibrationRuleTest {

    /** The host's clock runs from 10 minutes after boot. */
    @Before
    fun boot() = SystemClock.sleep(10 * 60 * 1000L)

    private fun transmitter(minutes: Int, valid: Int = 1, heardMsAgo: Long = 0, paired: Boolean = true) =
        TransmitterModel.instance(SensorEntity().apply {
            deviceSn = "X12345"
            // The unpaired case is built by leaving the key unset.
            if (paired) deviceKey = ByteArray(16)
        }, BleControllerProxy()).apply {
            latestHistory = AidexXHistoryEntity().apply { timeOffset = minutes; isValid = valid }
            // This is measured against elapsedRealtime. The ten-minute boot keeps the result
            // positive for the five-minute delay.
            latestAdTime = SystemClock.elapsedRealtime() - heardMsAgo
        }

    @Test
    fun allowedFromTheSixthHourOfAValidHeardPairedSensor() {
        // 359 minutes is one short of six hours, and 360 is the first minute allowed.
        assertFalse(transmitter(359).isAllowCalibration)
        assertTrue(transmitter(360).isAllowCalibration)
    }

    @Test
    fun refusedForAnInvalidReadingALostSignalOrAnUnpairedSensor() {
        assertFalse(transmitter(400, valid = 0).isAllowCalibration)
        // One millisecond past five minutes is already refused.
        assertFalse(transmitter(400, heardMsAgo = 5 * 60 * 1000L + 1).isAllowCalibration)
        assertFalse(transmitter(400, paired = false).isAllowCalibration)
    }
}
