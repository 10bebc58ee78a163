/*
 * Robolectric test of binding a simulated finger oximeter on BloodOxygenActivity and of its first
 * reading reaching the server. The test first polls, advertising the device, until the view
 * model's getBindSuccess holds a value. It then sends a finger-out event once and polls again,
 * resending the same SpO2 and pulse reading, until the store holds an OxygenSaturation row and
 * DeviceSucceededDialog is the latest dialog. The stored row must carry the reading's values and
 * the new binding's id as its patientDeviceId.
 */
package com.lordator.sino.ui.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.weight.DeviceSucceededDialog;

import devices.Radio;
import devices.RobolectricBleBridge;
import devices.SimulatedOximeter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Binding the Berry oximeter on BloodOxygenActivity; its first SpO2 and pulse reading reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class BloodOxygenTest {

    /**
     * A fresh server per test, so deviceReadings holds only readings sent here.
     */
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

    /**
     * Returns the first stored reading whose type is OxygenSaturation, or null while none has
     * arrived.
     */
    private JsonObject reading() {
        for (JsonElement e : server.store().list("deviceReadings")) {
            if ("OxygenSaturation".equals(e.getAsJsonObject().get("type").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void theFirstReadingOfTheNewlyBoundOximeterIsStoredAndReported() throws Exception {
        Screens.logIn(server, "13800000031");
        SimulatedOximeter oximeter = new SimulatedOximeter("00:A0:50:00:00:31");
        RobolectricBleBridge bridge = Radio.on(oximeter);
        // as YuyueOperatingInstructionsActivity opens it (sourceType 1) for the dictionary's finger oximeter
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloodOxygenActivity.class)
                .putExtra("id", "4").putExtra("image", "/web/img/device_spo2_guide.png,")
                .putExtra("title", "指夹式血氧仪").putExtra("isBinding", false);
        BloodOxygenActivity screen = (BloodOxygenActivity) Screens.launch(intent);

        // The bind click starts a scan that only finds the device while the bridge keeps
        // advertising it.
        screen.findViewById(R.id.btBindNow).performClick();
        Screens.waitFor(() -> {
            bridge.advertise();
            // getBindSuccess stays null until binding finishes; its value is later compared with
            // the reading's patientDeviceId.
            return screen.getViewModel().getBindSuccess().getValue() != null;
        });
        // Sent once, after binding and before any reading is resent.
        oximeter.sendFingerOut();
        Screens.waitFor(() -> {
            // The same reading (96, 68, 0f, 0) is resent on every poll, so more than one row may
            // be stored; reading() takes the first.
            oximeter.sendReading(96, 68, 0f, 0);
            return reading() != null && ShadowDialog.getLatestDialog() instanceof DeviceSucceededDialog;
        });

        JsonObject stored = reading();
        assertEquals(96, stored.get("oxygenSaturation").getAsInt());
        assertEquals(68, stored.get("heartRate").getAsInt());
        // The binding id the view model received must be the one the reading is filed under.
        assertEquals(screen.getViewModel().getBindSuccess().getValue(), stored.get("patientDeviceId").getAsString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
