/*
 * Runs the CGM SDK end to end under Robolectric. A simulated transmitter three hours into its
 * sensor session is put on a BLE bridge, then the SDK is initialised and pairs by serial. Its
 * history query is polled until the readings arrive, and they are checked against the glucose
 * formula the transmitter was given. Each stage waits on a nullable result that its callback sets,
 * so the order init, pair, query is required. The second test calls
 * DeviceInitializationTool.checkDeviceErrorStatus directly with two batches of error records.
 */
package com.talmeria.xlib

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import com.lordator.sino.server.AppServer
import com.talmeria.xlib.ble.device.DeviceInitializationTool
import com.talmeria.xlib.ble.device.TransmitterModel
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.entity.SensorEntity
import com.zenlator.blecomm.controller.BleControllerProxy
import com.zenlator.blecomm.parser.AidexXHistoryEntity
import devices.RobolectricBleBridge
import devices.SimulatedCgmTransmitter
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The CGM SDK pairs the transmitter of the serial the user gave and reads the sensor's history over BLE into its
 * database, against the simulated transmitter and the CGM cloud of the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CgmHistorySyncTest {

    /**
     * Polls for up to 400 rounds. Each round checks done, calls advertise, runs the main-looper
     * tasks due in the next 100 ms of looper time, and sleeps 25 ms so background threads can
     * move. When the rounds run out it returns silently, leaving the assertion that follows to
     * fail.
     */
    private fun waitFor(bridge: RobolectricBleBridge, done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            bridge.advertise()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
        }
    }

    @Test
    fun pairedSensorHistoryLandsInTheDatabase() {
        val server = AppServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
            val bridge = RobolectricBleBridge(app)
            // Three hours back gives about 180 one-minute records to read.
            val start = System.currentTimeMillis() - 3 * 60 * 60_000L
            val transmitter = SimulatedCgmTransmitter("C0:00:00:00:00:01", "X100042").apply {
                setSensorStart(start)
                // Values cycle from 90 to 129; for example, minute 75 gives 90 + 35 = 125.
                setGlucose { minute -> 90 + minute % 40 }
            }
            bridge.add(transmitter)

            var initDone: Int? = null
            CGMManager.instance().init(app, "YOUR_CGM_SDK_KEY", object : OperationCallback {
                override fun onSuccess() { initDone = 0 }
                override fun onFailure(errorCode: Int) { initDone = errorCode }
            })
            waitFor(bridge) { initDone != null }
            assertEquals(0, initDone)

            var paired: Int? = null
            CGMManager.instance().pair("X100042", object : OperationCallback {
                override fun onSuccess() { paired = 0 }
                override fun onFailure(errorCode: Int) { paired = errorCode }
            })
            waitFor(bridge) { paired != null }
            assertEquals(0, paired)
            assertTrue(transmitter.isPaired)

            val end = Date()
            // A null or short result keeps the loop going. The threshold of 170 leaves ten minutes
            // of slack below the 180 that have passed.
            waitFor(bridge) {
                runBlocking { CGMManager.instance().getCGMHistoryByTimeRange("X100042", Date(start), end) }
                    ?.let { (it.historyList?.size ?: 0) + (it.bufferList?.size ?: 0) >= 170 } == true
            }
            val data = runBlocking { CGMManager.instance().getCGMHistoryByTimeRange("X100042", Date(start), end) }!!
            val all = data.historyList!! + data.bufferList!!
            assertTrue(all.size >= 170)
            // the first hour is the sensor's warm-up (status 1); after it every minute carries the run's value
            val normal = all.filter { it.status == 0 }
            // 180 minutes less the 60-minute warm-up leaves about 120 normal readings, and 110
            // allows for slack at the ends.
            assertTrue(normal.size >= 110 && normal.all { it.timeOffset >= 60 })
            normal.forEach { assertEquals(90 + it.timeOffset % 40, it.glucose) }
        } finally {
            // The server is stopped even when an assertion throws, so it does not outlive the
            // test.
            server.stop()
        }
    }

    /** Two runs of nine sensor errors, then one more error in a later batch: no run reaches 15 in a row. */
    @Test
    fun aLaterErrorBatchDoesNotAskForASensorReplacement() {
        val model = TransmitterModel.instance(SensorEntity().apply { deviceSn = "X100043" }, BleControllerProxy())
        fun errors(offsets: List<Int>) = offsets.map { AidexXHistoryEntity().apply { timeOffset = it; status = 2 } }
        // The gap from 39 to 99 breaks the run, so the longest run is nine.
        DeviceInitializationTool.checkDeviceErrorStatus(model, errors((30..38) + (100..108)))
        // This batch is sent in its own call. If counts from the first batch were carried over as
        // one run, 9 + 9 + 1 = 19 would pass 15.
        DeviceInitializationTool.checkDeviceErrorStatus(model, errors(listOf(150)))
        assertNull(model.entity.needReplaceInfo)
    }
}
