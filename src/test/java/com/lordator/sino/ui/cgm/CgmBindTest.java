/*
 * Three Robolectric tests of the CGM pairing screens against a local AppServer. In the first, a
 * scanned sensor clicked in CGMListActivity ends up paired, stored as a patientDevices record and
 * announced with a success dialog. In the second, CGMBindingDeviceActivity leaves no broadcast
 * receiver registered once closed. In the third, a serial typed into the binding screen but never
 * bound is cleared from MyCgmManager when the screen is destroyed. Each test logs in, switches the
 * simulated radio on and accepts privacy before launching a screen, then polls with
 * Screens.waitFor.
 */
package com.lordator.sino.ui.cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.MyCgmManager;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.weight.DeviceSucceededDialog;

import devices.Radio;
import devices.RobolectricBleBridge;
import devices.SimulatedCgmTransmitter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The sensor found by CGMListActivity's scan is paired and bound on the chronic service with its pairing key. */
@RunWith(RobolectricTestRunner.class)
public class CgmBindTest {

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
     * Returns the first stored patientDevices record, or null while the store holds none. The
     * polls treat null as not bound yet.
     */
    private JsonObject binding() {
        for (JsonElement e : server.store().list("patientDevices")) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void theScannedSensorIsPairedAndBound() throws Exception {
        Screens.logIn(server, "13800000026");
        SimulatedCgmTransmitter transmitter = new SimulatedCgmTransmitter("C0:00:00:00:00:26", "2600000026");
        transmitter.setSensorStart(System.currentTimeMillis() - 3600_000L);
        RobolectricBleBridge bridge = Radio.on(transmitter);
        CgmRun.privacyAccepted();
        // as CGMOperatingInstructionsActivity opens it for the dictionary's CGM
        Activity list = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), CGMListActivity.class)
                .putExtra("id", "1"));

        RecyclerView found = list.findViewById(R.id.recycler);
        // The list fills only from scan results, so advertising is repeated on each poll until the
        // first row appears.
        Screens.waitFor(() -> {
            bridge.advertise();
            return found.getChildCount() > 0;
        });
        assertTrue(Screens.texts(found).contains("AiDEX X-2600000026"));
        // The first row is the scanned sensor whose label was just checked; clicking it starts
        // pairing and binding.
        View item = found.getChildAt(0);
        item.performClick();
        // The wait needs both the stored binding and the success dialog, so the asserts below
        // don't run between the server write and the dialog.
        Screens.waitFor(() -> {
            bridge.advertise();
            return binding() != null && ShadowDialog.getLatestDialog() instanceof DeviceSucceededDialog;
        });

        assertTrue(transmitter.isPaired());
        assertEquals("2600000026", binding().get("sno").getAsString());
        assertEquals("1", binding().get("deviceId").getAsString());
        // Only the presence of a non-empty pairing key is checked, not its value.
        assertTrue(binding().get("sensorPairingKey").getAsString().length() > 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the link opened for pairing is kept, not dropped once the pairing is saved
        assertEquals(1, shadowOf(bridge.getAdapter().getRemoteDevice("C0:00:00:00:00:26")).getBluetoothGatts().size());
    }

    @Test
    public void theBindingScreenClosedLeavesNoReceiverBehind() throws Exception {
        Screens.logIn(server, "13800000226");
        // The radio is on but holds no transmitter, so the screen opens with nothing to find.
        Radio.on();
        CgmRun.privacyAccepted();
        CGMBindingDeviceActivity binding = (CGMBindingDeviceActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), CGMBindingDeviceActivity.class).putExtra("id", "1"));
        // The receiver is captured while the activity is alive, then compared by identity against
        // the application's registered receivers after closing.
        Object receiver = binding.getMReceive();
        Screens.closeAll();

        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver == receiver));
    }

    @Test
    public void aSerialLeftUnboundIsForgotten() throws Exception {
        Screens.logIn(server, "13800000326");
        Radio.on();
        CgmRun.privacyAccepted();
        Screens.online();
        // An ActivityController is used instead of Screens.launch so the test can drive pause,
        // stop and destroy itself.
        ActivityController<CGMBindingDeviceActivity> controller = Robolectric.buildActivity(CGMBindingDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CGMBindingDeviceActivity.class).putExtra("id", "1")).setup();
        Screens.idle();
        // the sensor is not in reach, and the user leaves the screen
        ((EditText) controller.get().findViewById(R.id.edSnoCode)).setText("2600000326");
        // This wait proves the typed serial reached the manager before the screen is left. The
        // null checked at the end is therefore a cleared value, not one that was never set.
        Screens.waitFor(() -> "2600000326".equals(MyCgmManager.Companion.getSInstance().getSno()));
        // as on a device, the screen left is paused and stopped before it is destroyed
        controller.get().finish();
        controller.pause().stop().destroy();
        Screens.idle();

        assertEquals(null, MyCgmManager.Companion.getSInstance().getSno());
    }
}
