/*
 * Checks the two ways into the my-appointments web page. Each test logs in on a fresh AppServer
 * with its own number and adds one patient to that user. It also sets the privacy preference and
 * the location grant before any screen starts. The refusal test plants an appointment directly in
 * the server's store, then drives ReservationConfirmationActivity with a commit JSON for the same
 * doctor and date, and follows the refusal dialog's later button.
 */
package com.lordator.sino.ui.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.appointment.activity.ReservationConfirmationActivity;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My appointments (a web page) from the home menu, and from the refusal of a repeated booking. */
@RunWith(RobolectricTestRunner.class)
public class MyAppointmentsTest {

    private AppServer server;
    private int patId;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        user = Screens.logIn(server, "13800000018");
        patId = Booking.addPatient(server, user, "赵六");
        PreferenceHelper.INSTANCE.setConfigIsPrivacy(true);
        Booking.grantLocation();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void theHomeMenuOpensMyAppointments() throws Exception {
        Activity main = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.waitFor(() -> Booking.find(main.getWindow().getDecorView(), "My appointments") != null);
        Booking.tap(main.getWindow().getDecorView(), "My appointments");
        Intent next = Screens.nextStarted(main);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("/appointment/mine"));
    }

    @Test
    public void aSecondBookingWithTheDoctorThatDayIsRefusedAndLeadsToMyAppointments() throws Exception {
        // Doctor 100 and department 11 match docId and secondaryDeptId in the commit below, so the
        // booking targets this slot and its date.
        JsonObject slot = Booking.addSlot(server, 100, 11, 1, 2, 1, 5);
        // An appointment the patient already holds with doctor 100 at 14:00 on the slot's date,
        // which is also the commit's time field. It goes straight into the store without any
        // booking step, and its patId is stored as a string.
        JsonObject held = new JsonObject();
        held.addProperty("id", server.store().nextId("appointments"));
        held.addProperty("userId", user.get("id").getAsInt());
        held.addProperty("patId", String.valueOf(patId));
        held.addProperty("docId", 100);
        held.addProperty("aptTime", slot.get("date").getAsString() + " 14:00");
        held.addProperty("status", 1);
        server.store().list("appointments").add(held);

        String commit = "{\"docId\":100,\"address\":\"Central Hospital\",\"secondaryDeptId\":11,\"firstLevelDeptId\":10,"
                + "\"deptName\":\"Cardiology\",\"time\":\"" + slot.get("date").getAsString() + "\",\"timeWork\":\"\",\"hosId\":1,\"patId\":" + patId
                + ",\"patName\":\"赵六\",\"getFrom\":0}";
        Activity confirm = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ReservationConfirmationActivity.class)
                .putExtra("commitBean", commit));
        Booking.confirm(confirm, "赵六");
        // The dialog appears only after the server answers. Requiring tvLater in it tells the
        // refusal dialog apart from any other latest dialog.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvLater) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(refused.getWindow().getDecorView()).contains("The patient already has an appointment with this doctor that day"));
        refused.findViewById(R.id.tvLater).performClick();
        Intent next = Screens.nextStarted(confirm);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("/appointment/mine"));
        // The refused booking reserved nothing, so the slot's booked count is still 0.
        assertEquals(0, slot.get("booked").getAsInt());
    }
}
