package com.lordator.sino.ui.settings.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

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

/** J29: MyDeviceActivity lists the user's bound devices; unbinding one ends its binding on the chronic service. */
@RunWith(RobolectricTestRunner.class)
public class MyDeviceTest {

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
    public void theBoundOximeterIsListedAndUnbound() throws Exception {
        JsonObject user = Screens.logIn(server, "13800000029");
        JsonObject binding = new JsonObject();
        binding.addProperty("id", server.store().nextId("patientDevices"));
        binding.addProperty("userId", user.get("id").getAsInt());
        binding.addProperty("deviceId", "4");
        binding.addProperty("bound", true);
        binding.addProperty("exceptionState", 0);
        binding.addProperty("sno", "00A050000029");
        binding.addProperty("bindingTime", "2026-12-01 08:30:00");
        server.store().list("patientDevices").add(binding);

        Activity devices = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MyDeviceActivity.class));
        Screens.waitFor(() -> Screens.texts(devices.getWindow().getDecorView()).contains("指夹式血氧仪"));
        assertTrue(Screens.texts(devices.getWindow().getDecorView()).contains("2026-12-01 08:30:00"));

        devices.findViewById(R.id.imageStatus).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvAPPT).performClick();
        Screens.waitFor(() -> !binding.get("bound").getAsBoolean()
                && !Screens.texts(devices.getWindow().getDecorView()).contains("指夹式血氧仪"));
        assertFalse(binding.get("bound").getAsBoolean());
    }
}
