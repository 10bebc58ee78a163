/*
 * Connects a bound simulated CGM sensor through MainActivity and checks the glucose readings the
 * app uploads to the local AppServer. The sensor's clock is the clock array, which only the second
 * wait moves, by a minute per check, so each advertise offers one more reading. glucose() filters
 * the server's deviceReadings to the Glucose type. The assertions trace each reading back to its
 * minute after the sensor's start.
 */
package com.lordator.sino.ui.cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;

import devices.Radio;
import devices.RobolectricBleBridge;
import devices.SimulatedCgmTransmitter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With a CGM sensor bound, the app started reads its history over BLE and uploads it to the chronic service. */
@RunWith(RobolectricTestRunner.class)
public class CgmReadingsTest {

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

    private List<JsonObject> glucose() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().list("deviceReadings")) {
            if ("Glucose".equals(e.getAsJsonObject().get("type").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    @Test
    public void theBoundSensorsHistoryIsReadAndUploaded() throws Exception {
        JsonObject user = Screens.logIn(server, "13800000027");
        // The current time is floored to a whole minute and then moved two hours back, so readings
        // fall on whole minutes from start.
        long start = System.currentTimeMillis() / 60000 * 60000 - 2 * 3600_000L;
        SimulatedCgmTransmitter transmitter = new SimulatedCgmTransmitter("C0:00:00:00:00:27", "X200027");
        transmitter.setSensorStart(start);
        // Minute m reads 100 plus m mod 30, cycling from 100 to 129.
        transmitter.setGlucose(minute -> 100 + minute % 30);
        // the sensor's clock is the run's: below it gives its next reading (one a minute) at each look, as a worn
        // sensor does, so a reading comes after an upload the app was busy with (it skips new data meanwhile)
        long[] clock = {System.currentTimeMillis()};
        transmitter.setClock(() -> clock[0]);
        RobolectricBleBridge bridge = Radio.on(transmitter);
        // bound on the chronic service before the sensor was started; the app opened again after its first start
        JsonObject binding = CgmRun.bound(server, user, "X200027", start - 60000);
        CgmRun.privacyAccepted();
        Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.waitFor(() -> {
            bridge.advertise();
            return transmitter.isPaired();
        });
        Screens.waitFor(() -> {
            clock[0] += 60000;
            bridge.advertise();
            return glucose().size() >= 100;
        });

        for (JsonObject r : glucose()) {
            // Minutes from start, recovered from the stored time text through CgmRun.TIME.
            int offset = (int) ((CgmRun.TIME.parse(r.get("time").getAsString()).getTime() - start) / 60000);
            assertEquals("X200027", r.get("sn").getAsString());
            assertEquals(binding.get("id").getAsInt(), r.get("patientDeviceId").getAsInt());
            // Only readings with eventType 7 have their value checked, and those must be at least
            // 60 minutes after start.
            if ("7".equals(r.get("eventType").getAsString())) {
                assertTrue(offset >= 60);
                // For example, offset 65 gives 105, and 105 / 1.8 is 58.33. Rounded to 58 and
                // divided by 10, that makes 5.8 the expected value.
                assertEquals(Math.round((100 + offset % 30) / 1.8) / 10.0, r.get("value").getAsDouble(), 1e-9);
            }
        }
    }
}
