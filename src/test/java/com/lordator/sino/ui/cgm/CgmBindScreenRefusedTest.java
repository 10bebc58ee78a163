/*
 * Drives the binding screen end to end against a local AppServer and a simulated transmitter
 * reached through the Robolectric Bluetooth bridge. One account binds the serial on the server
 * first. A second account then logs in, types the same serial and taps pair. The test waits until
 * the refusal dialog shows and the transmitter is unpaired, then checks the dialog's text for the
 * refusal reason.
 */
package com.lordator.sino.ui.cgm;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.weight.DeviceOhterFailedDialog;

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

/**
 * On the binding screen, a typed serial of a sensor another user has bound is paired, refused by the chronic
 * service with its reason, and unpaired again (a class of its own: one pairing a fresh start of the app).
 */
@RunWith(RobolectricTestRunner.class)
public class CgmBindScreenRefusedTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, and tearDown closes every screen before stopping it.
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void aSensorBoundByAnotherUserIsRefusedWithItsReason() throws Exception {
        // The later login makes the second account the current user, so this first account serves
        // only as the sensor's existing owner.
        JsonObject other = Screens.logIn(server, "13800000136");
        CgmRun.bound(server, other, "2600000136", System.currentTimeMillis());
        Screens.logIn(server, "13800000036");
        SimulatedCgmTransmitter transmitter = new SimulatedCgmTransmitter("C0:00:00:00:01:36", "2600000136");
        transmitter.setSensorStart(System.currentTimeMillis() - 3600_000L);
        RobolectricBleBridge bridge = Radio.on(transmitter);
        CgmRun.privacyAccepted();
        Activity binding = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), CGMBindingDeviceActivity.class)
                .putExtra("id", "1"));
        ((EditText) binding.findViewById(R.id.edSnoCode)).setText("2600000136");
        binding.findViewById(R.id.btPair).performClick();
        // Advertising on every poll lets the app's scan keep finding the transmitter. The
        // condition needs both the failure dialog and an unpaired transmitter, because the refusal
        // comes after pairing has happened.
        Screens.waitFor(() -> {
            bridge.advertise();
            return ShadowDialog.getLatestDialog() instanceof DeviceOhterFailedDialog && !transmitter.isPaired();
        });

        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该设备已被其他用户绑定"));
    }
}
