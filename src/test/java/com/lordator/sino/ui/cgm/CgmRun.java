/*
 * Sets up two things the CGM tests share. The first is an app start whose privacy dialog is
 * accepted, so the CGM SDK gets its application context. The second is a patient-device record in
 * the test server's store that ties the logged-in user to a transmitter serial. The returned
 * binding is the same JsonObject that sits in the store, so a test can read later changes the
 * server makes to it.
 */
package com.lordator.sino.ui.cgm;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.talmeria.xlib.CGMManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helper for the CGM jobs: the app's first start with the privacy policy accepted, and a bound sensor. */
final class CgmRun {

    /**
     * Formats bindingTime in the text form the store keeps. The pattern names no zone, so the
     * default time zone applies.
     */
    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    private CgmRun() {
    }

    /** The first start: MainActivity's privacy dialog accepted, the activity closed once the CGM SDK has started. */
    static void privacyAccepted() throws Exception {
        Activity first = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        // The accept click does not start the SDK within the click itself. The activity is
        // finished only once the SDK reports a context, so closing it cannot cut the start short.
        Screens.waitFor(() -> CGMManager.Companion.getApplicationContext() != null);
        first.finish();
        Screens.idle();
    }

    /** The user's binding of the dictionary's CGM (device 1) to the serial, as the chronic service keeps it. */
    static JsonObject bound(AppServer server, JsonObject user, String sn, long bindingTime) {
        JsonObject binding = new JsonObject();
        // nextId gives a fresh id from the store's patientDevices sequence. The unbind test passes
        // this id to the details screen as patientId.
        binding.addProperty("id", server.store().nextId("patientDevices"));
        binding.addProperty("userId", user.get("id").getAsInt());
        binding.addProperty("deviceId", "1");
        binding.addProperty("bound", true);
        binding.addProperty("exceptionState", 0);
        binding.addProperty("sno", sn);
        binding.addProperty("sensorPairingKey", "");
        binding.addProperty("bindingTime", TIME.format(new Date(bindingTime)));
        server.store().list("patientDevices").add(binding);
        return binding;
    }
}
