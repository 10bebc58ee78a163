/*
 * Connects a bound, running simulated CGM sensor through MainActivity and enters a finger-stick
 * value on CalibrationActivity. It then checks what reaches the sensor and what the local
 * AppServer stores. The sensor must be paired and must have uploaded at least one reading before
 * CalibrationActivity opens. Each wait advertises on every check, because the simulated radio
 * shows the sensor only while the test advertises.
 */
package com.lordator.sino.ui.cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.weight.TipsCurrencyTool;

import devices.Radio;
import devices.RobolectricBleBridge;
import devices.SimulatedCgmTransmitter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A finger-stick value entered on CalibrationActivity calibrates the connected sensor and is recorded. */
@RunWith(RobolectricTestRunner.class)
public class CgmCalibrationTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void theFingerStickValueCalibratesTheSensor() throws Exception {
        JsonObject user = Screens.logIn(server, "13800000028");
        // calibration takes a running sensor past its first six hours
        long start = System.currentTimeMillis() - 7 * 3600_000L;
        SimulatedCgmTransmitter transmitter = new SimulatedCgmTransmitter("C0:00:00:00:00:28", "2800000028");
        transmitter.setSensorStart(start);
        // The sensor reports 120 at every minute.
        transmitter.setGlucose(minute -> 120);
        RobolectricBleBridge bridge = Radio.on(transmitter);
        // Bound ten minutes ago, well after the sensor's start seven hours ago.
        JsonObject binding = CgmRun.bound(server, user, "2800000028", System.currentTimeMillis() - 600_000L);
        CgmRun.privacyAccepted();
        Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // An uploaded reading shows that the app has the sensor connected and running before
        // calibration.
        Screens.waitFor(() -> {
            bridge.advertise();
            return transmitter.isPaired() && server.store().list("deviceReadings").size() > 0;
        });

        // opened from the chronic pages (ChronicDataActivity, action 213)
        Activity calibration = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), CalibrationActivity.class));
        ((EditText) calibration.findViewById(R.id.edData)).setText("6.5");
        calibration.findViewById(R.id.btSure).performClick();
        Screens.waitFor(() -> {
            bridge.advertise();
            // The wait ends on the server's record, so the sensor-side checks below read a
            // calibration the transmitter has already received.
            return server.store().list("calibrations").size() > 0;
        });

        // 117 is 6.5 times 18, the same factor by which the readings test divides the sensor's
        // numbers for its expected values. The sensor therefore gets the entered value converted.
        assertEquals(117, transmitter.getCalibrations().get(0).glucose);
        assertTrue(transmitter.getCalibrations().get(0).accepted);
        JsonObject stored = server.store().list("calibrations").get(0).getAsJsonObject();
        assertEquals(6.5, stored.get("value").getAsDouble(), 1e-9);
        assertTrue(stored.get("status").getAsBoolean());
        // The stored record points at this user's binding.
        assertEquals(binding.get("id").getAsInt(), stored.get("patientDeviceId").getAsInt());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipsCurrencyTool);
    }
}
