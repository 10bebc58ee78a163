/*
 * A sensor is bound on the server for the logged-in user. MainActivity connects to the simulated
 * transmitter until it is paired and readings reach the server. A finger-stick value is then
 * entered on CalibrationActivity. The transmitter drops the command the app writes for it, so the
 * test advances the main looper until the app stores a calibration. It then checks that the stored
 * calibration kept the value, is marked failed and points at the binding.
 */
package com.lordator.sino.ui.cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;

import devices.Radio;
import devices.RobolectricBleBridge;
import devices.SimulatedCgmTransmitter;

import java.time.Duration;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sensor does not answer the finger-stick value sent from CalibrationActivity: the calibration is reported failed. */
@RunWith(RobolectricTestRunner.class)
public class CgmCalibrationUnansweredTest {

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
    public void anUnansweredCalibrationIsReportedFailed() throws Exception {
        JsonObject user = Screens.logIn(server, "13800000128");
        // The sensor started seven hours ago, while the binding below is dated ten minutes ago
        // (600000 ms).
        long start = System.currentTimeMillis() - 7 * 3600_000L;
        // the sensor takes every command but the calibration
        SimulatedCgmTransmitter transmitter = new SimulatedCgmTransmitter("C0:00:00:00:01:28", "2800000128") {
            @Override
            public void onWrite(UUID service, UUID characteristic, byte[] value) {
                // Writes whose first byte, read unsigned, is 0x30 return without reaching the
                // simulator, so no reply is produced. Every other write is passed on unchanged.
                if (value != null && value.length > 0 && (value[0] & 0xff) == 0x30) return;
                super.onWrite(service, characteristic, value);
            }
        };
        transmitter.setSensorStart(start);
        // A flat 120 for every minute gives the transmitter readings to send, which the wait below
        // needs.
        transmitter.setGlucose(minute -> 120);
        RobolectricBleBridge bridge = Radio.on(transmitter);
        JsonObject binding = CgmRun.bound(server, user, "2800000128", System.currentTimeMillis() - 600_000L);
        CgmRun.privacyAccepted();
        Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.waitFor(() -> {
            bridge.advertise();
            // Calibration is started only once pairing is done and at least one reading is stored.
            return transmitter.isPaired() && server.store().list("deviceReadings").size() > 0;
        });

        Activity calibration = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), CalibrationActivity.class));
        ((EditText) calibration.findViewById(R.id.edData)).setText("6.5");
        calibration.findViewById(R.id.btSure).performClick();
        Screens.waitFor(() -> {
            // the app waits ten seconds for the sensor's answer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return server.store().list("calibrations").size() > 0;
        });

        JsonObject stored = server.store().list("calibrations").get(0).getAsJsonObject();
        // A 1e-9 tolerance is used because the typed text 6.5 arrives as a double.
        assertEquals(6.5, stored.get("value").getAsDouble(), 1e-9);
        assertFalse(stored.get("status").getAsBoolean());
        assertEquals(binding.get("id").getAsInt(), stored.get("patientDeviceId").getAsInt());
    }
}
