/*
 * Binds a simulated CGM transmitter's serial to one user on a local AppServer. A second user then
 * logs in and tries to pair and bind the same sensor from CGMListActivity. The simulated radio
 * shows the sensor only while the test keeps advertising, so each wait advertises on every check.
 * The test ends when the failure dialog is up and the transmitter is no longer paired.
 */
package com.lordator.sino.ui.cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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

/** A sensor another user has bound is refused by the chronic service, and the app unpairs it again. */
@RunWith(RobolectricTestRunner.class)
public class CgmBindRefusedTest {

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
    public void aSensorBoundByAnotherUserIsUnpairedAgain() throws Exception {
        JsonObject other = Screens.logIn(server, "13800000126");
        // The first user's binding, made before the second user logs in, is what the service
        // refuses the second bind against.
        CgmRun.bound(server, other, "2600000126", System.currentTimeMillis());
        Screens.logIn(server, "13800000026");
        SimulatedCgmTransmitter transmitter = new SimulatedCgmTransmitter("C0:00:00:00:01:26", "2600000126");
        // A sensor started an hour ago, as in the successful bind test.
        transmitter.setSensorStart(System.currentTimeMillis() - 3600_000L);
        RobolectricBleBridge bridge = Radio.on(transmitter);
        CgmRun.privacyAccepted();
        Activity list = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), CGMListActivity.class)
                .putExtra("id", "1"));

        RecyclerView found = list.findViewById(R.id.recycler);
        Screens.waitFor(() -> {
            bridge.advertise();
            return found.getChildCount() > 0;
        });
        found.getChildAt(0).performClick();
        Screens.waitFor(() -> {
            bridge.advertise();
            // Pairing happens before the service refuses, so the wait also needs the transmitter
            // to be unpaired again.
            return ShadowDialog.getLatestDialog() instanceof DeviceOhterFailedDialog && !transmitter.isPaired();
        });

        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该设备已被其他用户绑定"));
        // Only the first user's binding remains, since the refusal added no second one.
        assertEquals(1, server.store().list("patientDevices").size());
        assertFalse(transmitter.isPaired());
    }
}
