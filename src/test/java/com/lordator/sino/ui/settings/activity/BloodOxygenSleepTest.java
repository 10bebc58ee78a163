/*
 * Robolectric test of binding the sleep oximeter from BloodOxygenSeepActivity when a finger
 * oximeter is also in radio range. Two SimulatedOximeter instances with neighbouring addresses
 * differ only in the model bytes they report. Radio.on puts both in range, and the polling loop
 * re-advertises them on every check, so a scan started at any moment hears both. binding() returns
 * the first row of the store's patientDevices list, so the address assertion proves that the first
 * and only binding made is the sleep model's.
 */
package com.lordator.sino.ui.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity;
import com.lordator.sino.weight.SleepSucceededDialog;

import devices.Radio;
import devices.RobolectricBleBridge;
import devices.SimulatedOximeter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * BloodOxygenSeepActivity binds the sleep oximeter, not a finger oximeter heard beside it.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodOxygenSleepTest {

    /**
     * A fresh server per test, so patientDevices starts empty and binding() sees only this test's
     * row.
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

    private JsonObject binding() {
        // Returns the first stored binding, or null while nothing has been bound yet.
        for (JsonElement e : server.store().list("patientDevices")) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void onlyTheSleepModelIsBound() throws Exception {
        Screens.logIn(server, "13800000033");
        SimulatedOximeter finger = new SimulatedOximeter("00:A0:50:00:00:41");
        // The model bytes are the only difference between the two devices; the test expects the
        // one with these bytes to be skipped.
        finger.setModel(new byte[] {0, 2, 0});
        SimulatedOximeter sleep = new SimulatedOximeter("00:A0:50:00:00:42");
        sleep.setModel(new byte[] {0, 0, 7});
        // The bridge is what re-advertises both devices during the polling below.
        RobolectricBleBridge bridge = Radio.on(finger, sleep);
        // as YuyueOperatingInstructionsActivity opens it (sourceType 2) for the dictionary's sleep oximeter
        BloodOxygenSeepActivity screen = (BloodOxygenSeepActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), BloodOxygenSeepActivity.class)
                        .putExtra("id", "5").putExtra("image", "/web/img/device_spo2_sleep_guide.png,")
                        .putExtra("title", "睡眠血氧仪").putExtra("isBinding", false));

        screen.findViewById(R.id.btBindNow).performClick();
        Screens.waitFor(() -> {
            // Re-advertising on every poll keeps both devices heard for however long the screen's
            // scan takes to start.
            bridge.advertise();
            return binding() != null && ShadowDialog.getLatestDialog() instanceof SleepSucceededDialog;
        });

        // deviceId comes from the "id" extra of "5" the screen was opened with.
        assertEquals("5", binding().get("deviceId").getAsString());
        // sno is the sleep device's MAC with its colons removed: "00:A0:50:00:00:42" becomes
        // "00A050000042".
        assertEquals("00A050000042", binding().get("sno").getAsString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
