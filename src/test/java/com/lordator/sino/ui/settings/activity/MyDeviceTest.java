/*
 * Robolectric tests of MyDeviceActivity's device list and of AddDeviceActivity's catalogue.
 * bound() logs a user in and writes a binding row into the store, and it returns that same stored
 * object so the test can watch the server flip its "bound" field. unbind() opens the list once the
 * device's name shows, checks the seeded bindingTime, taps the unbind icon and confirms the latest
 * dialog. Each unbind test then waits until the store reports the binding ended and the name is
 * gone from the list. The CGM test follows the first catalogue entry to its instructions and waits
 * for their loading view to hide.
 */
package com.lordator.sino.ui.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** MyDeviceActivity lists the user's bound devices; unbinding one (oximeter, blood-pressure monitor) ends its binding on the chronic service; a CGM is added from its instructions. */
@RunWith(RobolectricTestRunner.class)
public class MyDeviceTest {

    /**
     * A fresh server per test, so each test's list shows only the binding it seeds.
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

    /** The user's binding of the dictionary's device, as binding it stores it. */
    private JsonObject bound(String phone, String deviceId, String sno) throws Exception {
        // Each test logs in with its own phone number, so bindings never collide between users.
        JsonObject user = Screens.logIn(server, phone);
        JsonObject binding = new JsonObject();
        binding.addProperty("id", server.store().nextId("patientDevices"));
        binding.addProperty("userId", user.get("id").getAsInt());
        binding.addProperty("deviceId", deviceId);
        binding.addProperty("bound", true);
        // exceptionState 0 and bound true mirror the row a real binding stores.
        binding.addProperty("exceptionState", 0);
        binding.addProperty("sno", sno);
        // unbind() asserts this exact text in the list, so the two must change together.
        binding.addProperty("bindingTime", "2026-12-01 08:30:00");
        server.store().list("patientDevices").add(binding);
        return binding;
    }

    /** Opens the device list once it shows the device, taps its unbind button and confirms. */
    private Activity unbind(String name) throws Exception {
        Activity devices = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MyDeviceActivity.class));
        Screens.waitFor(() -> Screens.texts(devices.getWindow().getDecorView()).contains(name));
        assertTrue(Screens.texts(devices.getWindow().getDecorView()).contains("2026-12-01 08:30:00"));
        // findViewById returns the first matching icon, which is the right one because only one
        // device is bound.
        devices.findViewById(R.id.imageStatus).performClick();
        // The unbind click is expected to have shown the confirmation dialog synchronously, so the
        // latest dialog is taken without waiting.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvAPPT).performClick();
        return devices;
    }

    @Test
    public void theBoundOximeterIsListedAndUnbound() throws Exception {
        // Device id "4" is listed under the name passed to unbind, which the list takes from the
        // device dictionary.
        JsonObject binding = bound("13800000029", "4", "00A050000029");
        Activity devices = unbind("指夹式血氧仪");
        // Watches the returned object itself, which only changes if the server updates the stored
        // row in place.
        Screens.waitFor(() -> !binding.get("bound").getAsBoolean()
                && !Screens.texts(devices.getWindow().getDecorView()).contains("指夹式血氧仪"));
        assertFalse(binding.get("bound").getAsBoolean());
    }

    /** Adding a CGM: the catalogue's tabs are named, and the CGM opens its instructions, whose first step shows. */
    @Test
    public void theCgmIsAddedFromItsInstructions() throws Exception {
        Screens.logIn(server, "13800000229");
        Activity add = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), AddDeviceActivity.class));
        // Waits for the device name and the tab name together, since the catalogue and its tabs
        // load separately.
        Screens.waitFor(() -> Screens.texts(add.getWindow().getDecorView()).contains("动态血糖仪")
                && Screens.texts(add.getWindow().getDecorView()).contains("Blood pressure"));
        RecyclerView devices = add.findViewById(R.id.recyclerContent);
        // Position 0 must be laid out for findViewHolderForAdapterPosition to return a holder; the
        // assertion after it requires that entry to open the CGM instructions.
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = Screens.nextStarted(add);
        assertEquals(CGMOperatingInstructionsActivity.class.getName(), next.getComponent().getClassName());

        Activity steps = Screens.launch(next);
        // The instructions load asynchronously; llLoading hiding means the first step has loaded.
        Screens.waitFor(() -> steps.findViewById(R.id.llLoading).getVisibility() == View.GONE);
    }

    /** The blood-pressure monitor takes its own unbinding (not the CGM's sensor change). */
    @Test
    public void theBoundBloodPressureMonitorIsUnbound() throws Exception {
        // Device id "3" with its own sno takes the blood-pressure unbinding path.
        JsonObject binding = bound("13800000129", "3", "A4C138000129");
        Activity devices = unbind("蓝牙血压计");
        Screens.waitFor(() -> !binding.get("bound").getAsBoolean()
                && !Screens.texts(devices.getWindow().getDecorView()).contains("蓝牙血压计"));
    }
}
