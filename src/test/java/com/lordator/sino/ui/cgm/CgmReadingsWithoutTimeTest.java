/*
 * Binds a sensor whose stored binding has no bindingTime, then opens MainActivity until the
 * simulated transmitter pairs. It keeps the app running for up to five seconds while the default
 * handler collects any uncaught exception. The test passes only if that list stays empty. The
 * previous handler is restored in a finally block, so later code sees the usual crash handling.
 */
package com.lordator.sino.ui.cgm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;

import devices.Radio;
import devices.RobolectricBleBridge;
import devices.SimulatedCgmTransmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chronic service has no last update time for the bound sensor: the app's history query does not crash. */
@RunWith(RobolectricTestRunner.class)
public class CgmReadingsWithoutTimeTest {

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
    public void aBindingWithoutATimeDoesNotCrashTheHistoryQuery() throws Exception {
        JsonObject user = Screens.logIn(server, "13800000127");
        SimulatedCgmTransmitter transmitter = new SimulatedCgmTransmitter("C0:00:00:00:01:27", "X200127");
        transmitter.setSensorStart(System.currentTimeMillis() - 2 * 3600_000L);
        RobolectricBleBridge bridge = Radio.on(transmitter);
        // the binding has no time, so the last update time the chronic service reports is empty
        CgmRun.bound(server, user, "X200127", 0).remove("bindingTime");
        // A thread-safe list, because the default handler runs on whichever thread throws.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            CgmRun.privacyAccepted();
            Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            Screens.waitFor(() -> {
                bridge.advertise();
                return transmitter.isPaired();
            });
            // The five-second window stops early at the first crash. Otherwise it keeps
            // advertising and idling the main looper so the app's history query gets to run.
            long end = System.currentTimeMillis() + 5000;
            while (crashes.isEmpty() && System.currentTimeMillis() < end) {
                bridge.advertise();
                Screens.idle();
                Thread.sleep(20);
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        // Comparing with an empty list makes a failure print the caught exceptions themselves.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }
}
