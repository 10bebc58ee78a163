/*
 * Checks vaccine booking from MainActivity against a local AppServer, with a logged-in user and
 * the privacy preference and location grant set before launch. One test taps the home menu tile.
 * The other places a vaccine appointment in the server's store before MainActivity starts, waits
 * for the VaccineReminderTool dialog and follows its button. Both stop at the Intent MainActivity
 * starts and check the web page path in its extras.
 */
package com.lordator.sino.ui.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity;
import com.lordator.sino.weight.VaccineReminderTool;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Vaccine booking from the home menu, and the reminder of a vaccine appointment to come. */
@RunWith(RobolectricTestRunner.class)
public class VaccineTest {

    private AppServer server;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        user = Screens.logIn(server, "13800000020");
        PreferenceHelper.INSTANCE.setConfigIsPrivacy(true);
        Booking.grantLocation();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /**
     * Returns the first VaccineReminderTool among the dialogs shown so far that is still showing,
     * or null. The wait therefore ignores dismissed reminders and other dialog types.
     */
    private static Dialog reminder() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof VaccineReminderTool && d.isShowing()) return d;
        return null;
    }

    @Test
    public void theHomeMenuOpensVaccineBooking() throws Exception {
        Activity main = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View menu = main.findViewById(R.id.recyclerFunction); // the entry tile above is named Vaccines too
        Screens.waitFor(() -> Booking.find(menu, "Vaccines") != null);
        Booking.tap(menu, "Vaccines");
        Intent next = Screens.nextStarted(main);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("/vaccine/index"));
    }

    @Test
    public void aVaccineAppointmentToComeIsRemindedAndLeadsToTheRegistrations() throws Exception {
        // A vaccine appointment two days from today, carrying only the user id and no patient or
        // doctor. It is added before MainActivity launches, so the screen's first load can find
        // it.
        JsonObject flu = new JsonObject();
        flu.addProperty("id", server.store().nextId("appointments"));
        flu.addProperty("userId", user.get("id").getAsInt());
        flu.addProperty("aptTime", LocalDate.now().plusDays(2) + " 10:00");
        flu.addProperty("vaccine", true);
        flu.addProperty("status", 1);
        server.store().list("appointments").add(flu);

        Activity main = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The reminder appears only after MainActivity has loaded the appointments, so the test
        // waits for it.
        Screens.waitFor(() -> reminder() != null);
        Dialog reminder = reminder();
        reminder.findViewById(R.id.tvAPPT).performClick();
        Intent next = Screens.nextStarted(main);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), next.getComponent().getClassName());
        // The button leads to the flu registration page rather than to the vaccine booking page.
        assertTrue(next.getExtras().toString().contains("/flu/register"));
    }
}
