/*
 * Robolectric test of the sleep page downloading a night's recording from an already bound sleep
 * oximeter and uploading it. The binding row is written into the store directly, with the same
 * fields a binding stores. The simulated device carries a 30-sample recording. The test opens
 * WebChronicNoToolbarActivity as the agreement code does, then feeds the page's type 225 alert
 * into the WebChromeClient by hand to start the transfer. It then polls, re-advertising the
 * device, until an upload exists and the device reports no recorded samples left. Finally it
 * checks the upload's MAC, its raw data length and the success toast.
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
 * The sleep page opened from the agreement code downloads the night's recording from the bound
 * oximeter and uploads it. (A class of its own: a fresh start of the app, as after the binding.)
 */
@RunWith(RobolectricTestRunner.class)
public class BloodOxygenSleepTransferTest {

    /**
     * A fresh server per test, so the "sleepRecordings" list is empty until this test uploads.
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
    public void theNightsRecordingIsDownloadedAndUploaded() throws Exception {
        JsonObject user = Screens.logIn(server, "13800000034");
        JsonObject bound = new JsonObject();   // the sleep oximeter bound as in BloodOxygenSleepTest
        // nextId gives the store's next free id for "patientDevices", so the row is shaped like
        // one the server itself would add.
        bound.addProperty("id", server.store().nextId("patientDevices"));
        bound.addProperty("userId", user.get("id").getAsInt());
        bound.addProperty("deviceId", "5");
        // sno matches the simulated device's MAC without colons, which is how the page finds its
        // bound device.
        bound.addProperty("sno", "00A050000043");
        bound.addProperty("bound", true);
        bound.addProperty("exceptionState", 0);
        server.store().list("patientDevices").add(bound);
        SimulatedOximeter sleep = new SimulatedOximeter("00:A0:50:00:00:43");
        // Uses the same model bytes as the sleep device in BloodOxygenSleepTest.
        sleep.setModel(new byte[] {0, 0, 7});
        // Thirty samples: spo2 cycles from 90 to 97, pulse rises from 58 to 87 and pi cycles from
        // 20 to 24; for example, i = 9 gives 91, 67 and 24.
        int[] spo2 = new int[30], pulse = new int[30], pi = new int[30];
        for (int i = 0; i < 30; i++) {
            spo2[i] = 90 + i % 8;
            pulse[i] = 58 + i;
            pi[i] = 20 + i % 5;
        }
        sleep.setRecording(spo2, pulse, pi);
        RobolectricBleBridge bridge = Radio.on(sleep);
        // as ScanUtils opens it for the sleep agreement code; the page then reports it is shown (alert type 225)
        WebChronicNoToolbarActivity page = (WebChronicNoToolbarActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), WebChronicNoToolbarActivity.class)
                        .putExtra("toPathName", "healthManage/index?ChartCode=Sleep&isOutside=true&")
                        .putExtra("ch_push_sleep", true));
        WebView web = page.findViewById(R.id.web_appoint);
        // Calls onJsAlert directly with the type 225 message, the way the page would report itself
        // shown; the url and result are passed as null.
        Shadows.shadowOf(web).getWebChromeClient().onJsAlert(web, null, "{\"type\":225}", null);
        Screens.waitFor(() -> {
            bridge.advertise();
            // Both conditions are needed: an upload alone could come from a partial read, so the
            // device must also report 0 recorded samples left.
            return server.store().list("sleepRecordings").size() > 0 && sleep.getRecordedSamples() == 0;
        });

        JsonObject upload = server.store().list("sleepRecordings").get(0).getAsJsonObject();
        // The raw data array must hold 8 + 20 + 150 + 95 + 145 = 418 entries for the 30 samples,
        // per the breakdown below.
        assertEquals("00A050000043", upload.get("mac").getAsString());
        // GET 8 bytes, four acknowledgements of 5, three 12-bit streams of 50, bytes of 95, groups of 145
        assertEquals(8 + 4 * 5 + 3 * 50 + 95 + 145, upload.getAsJsonArray("data").size());
        // The success toast uses a custom view, so its texts are read from getView(), which must
        // be non-null before Screens.texts can read it.
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && Screens.texts(ShadowToast.getLatestToast().getView()).contains(page.getString(R.string.string_push_succeeded)));
    }
}
