/*
 * Runs a full bind-and-measure pass against a simulated blood-pressure monitor and checks both
 * ends: the reading the server stored and the success dialog the app showed. The test logs in,
 * opens the details screen with the extras the instructions screen passes, and clicks bind. It
 * then polls until the monitor's clock is set and a bind result exists. Only after that does it
 * measure, because the stored reading must carry the bound device id.
 */
package com.lordator.sino.ui.yuyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.weight.DeviceSucceededDialog;

import devices.Radio;
import devices.RobolectricBleBridge;
import devices.SimulatedBpMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Binding the YuWell monitor on its details screen and measuring; the reading reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class YuYueMeasureTest {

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
     * Scans the server's deviceReadings list for the first entry of type BloodPressure and returns
     * it. It returns null while no such entry exists, so it also serves as a poll condition.
     */
    private JsonObject reading() {
        for (JsonElement e : server.store().list("deviceReadings")) {
            if ("BloodPressure".equals(e.getAsJsonObject().get("type").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aMeasurementOfTheNewlyBoundMonitorIsStoredAndReported() throws Exception {
        Screens.logIn(server, "13800000030");
        SimulatedBpMonitor monitor = new SimulatedBpMonitor("A4:C1:38:00:00:30", "NorveFen BP");
        RobolectricBleBridge bridge = Radio.on(monitor);
        // as YuyueOperatingInstructionsActivity opens it for the dictionary's blood-pressure device
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuYueDetailsActivity.class)
                .putExtra("id", "3").putExtra("image", "/web/img/device_bp_guide.png,")
                .putExtra("title", "蓝牙血压计").putExtra("isBinding", false);
        YuYueDetailsActivity screen = (YuYueDetailsActivity) Screens.launch(intent);

        screen.findViewById(R.id.btBindNow).performClick();
        // Advertising on each pass lets the screen's scan find the monitor whenever the scan
        // starts. The bind result must exist before measuring, since the asserts compare it with
        // the stored reading.
        Screens.waitFor(() -> {
            bridge.advertise();
            return monitor.isClockSet() && screen.getViewModel().getBindSuccess().getValue() != null;
        });
        // 137, 86 and 74 come back as systolic, diastolic and heart rate in the asserts below; the
        // three float arguments are passed through to the monitor as given.
        monitor.measure(new SimulatedBpMonitor.Reading(137, 86, 74, 1, 0), 60f, 120f, 150f);
        // Waits for both the stored reading and the success dialog, so the test does not depend on
        // which of the two finishes first.
        Screens.waitFor(() -> reading() != null && ShadowDialog.getLatestDialog() instanceof DeviceSucceededDialog);

        JsonObject stored = reading();
        assertEquals(137, stored.get("systolic").getAsInt());
        assertEquals(86, stored.get("diastolic").getAsInt());
        assertEquals(74, stored.get("heartRate").getAsInt());
        // The stored reading must name the id the bind published, which ties the measurement to
        // the device bound in this run.
        assertEquals(screen.getViewModel().getBindSuccess().getValue(), stored.get("patientDeviceId").getAsString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must still be showing, not merely have been created.
        assertTrue(dialog.isShowing());
    }
}
