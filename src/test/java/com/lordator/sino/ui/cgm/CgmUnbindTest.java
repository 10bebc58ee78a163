/*
 * Drives an unbind from the CGM details screen end to end. A simulated transmitter is reached
 * through the Robolectric BLE bridge, and a bound record is seeded in the test server. The test
 * then clicks the unbind button and confirms twice. It passes when the record's bound flag is
 * false, a TipsCurrencyTool dialog is the latest, and the transmitter no longer reports pairing.
 */
package com.lordator.sino.ui.cgm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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

/** Unbinding the connected sensor on CGMDetailsActivity unpairs it and ends its binding. */
@RunWith(RobolectricTestRunner.class)
public class CgmUnbindTest {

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
    public void theConnectedSensorIsUnpairedAndUnbound() throws Exception {
        JsonObject user = Screens.logIn(server, "13800000129");
        SimulatedCgmTransmitter transmitter = new SimulatedCgmTransmitter("C0:00:00:00:01:29", "2900000129");
        // The sensor session is dated one hour back (3,600,000 ms). The binding is dated ten
        // minutes back (600,000 ms), so both lie before the test run.
        transmitter.setSensorStart(System.currentTimeMillis() - 3600_000L);
        RobolectricBleBridge bridge = Radio.on(transmitter);
        JsonObject binding = CgmRun.bound(server, user, "2900000129", System.currentTimeMillis() - 600_000L);
        CgmRun.privacyAccepted();
        Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Each poll advertises again so the app's scan can see the transmitter. The poll ends once
        // pairing has happened.
        Screens.waitFor(() -> {
            bridge.advertise();
            return transmitter.isPaired();
        });

        // as AddDeviceActivity opens it for the bound CGM
        Activity details = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), CGMDetailsActivity.class)
                .putExtra("id", "1").putExtra("title", "动态血糖仪").putExtra("isBinding", true)
                .putExtra("sno", "2900000129").putExtra("patientId", binding.get("id").getAsString()));
        details.findViewById(R.id.btBindNow).performClick();
        // Two confirmation dialogs follow one another, both answered through tvAPPT. The second
        // lookup gets the newer dialog that the first click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAPPT).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAPPT).performClick();
        // Advertising goes on while waiting, because the unpair is done over the radio. The bound
        // flag is the server's side of the unbind, and the TipsCurrencyTool dialog is the app's
        // answer.
        Screens.waitFor(() -> {
            bridge.advertise();
            return !binding.get("bound").getAsBoolean() && ShadowDialog.getLatestDialog() instanceof TipsCurrencyTool;
        });

        assertFalse(transmitter.isPaired());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
