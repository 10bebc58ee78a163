/*
 * Checks that a blood-pressure measurement whose values are all zero ends as a failure. The test
 * logs a user in, binds a simulated monitor through the details screen, has the monitor report a
 * zero reading and waits for the failure toast. It then checks that the server holds no device
 * reading. Each test starts its own AppServer, and tearDown closes every screen before it stops
 * that server.
 */
package com.lordator.sino.ui.yuyue;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;

import devices.Radio;
import devices.RobolectricBleBridge;
import devices.SimulatedBpMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A measurement the monitor reports with a zero pressure is a failed one; nothing is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class YuYueMeasureFailedTest {

    /**
     * Started fresh in setUp for each test, so the readings list checked at the end holds only
     * what this test caused.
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

    @Test
    public void aZeroReadingIsReportedAsFailedAndNotStored() throws Exception {
        Screens.logIn(server, "13800000130");
        SimulatedBpMonitor monitor = new SimulatedBpMonitor("A4:C1:38:00:01:30", "NorveFen BP");
        RobolectricBleBridge bridge = Radio.on(monitor);
        YuYueDetailsActivity screen = (YuYueDetailsActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), YuYueDetailsActivity.class)
                        .putExtra("id", "3").putExtra("image", "/web/img/device_bp_guide.png,")
                        .putExtra("title", "蓝牙血压计").putExtra("isBinding", false));
        screen.findViewById(R.id.btBindNow).performClick();
        // advertise is called on every pass of the poll, so the monitor is seen whenever the
        // screen starts scanning after the click. Binding counts as done once the monitor's clock
        // was set and the view model has published a bind result.
        Screens.waitFor(() -> {
            bridge.advertise();
            return monitor.isClockSet() && screen.getViewModel().getBindSuccess().getValue() != null;
        });

        // Every value but the fourth is zero; the fourth is the same as in the successful
        // measurement test, so only the other values differ between the two runs.
        monitor.measure(new SimulatedBpMonitor.Reading(0, 0, 0, 1, 0));
        // The toast is checked by the texts under its view. The null checks keep the poll from
        // throwing before any toast with a view exists.
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && Screens.texts(ShadowToast.getLatestToast().getView()).contains(screen.getString(R.string.measurement_failed)));

        // Asserted only after the failure toast appeared, so a failed reading has had its chance
        // to be uploaded before the empty list is checked.
        assertEquals(0, server.store().list("deviceReadings").size());
    }
}
