package com.lordator.sino.ui.appointment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity;
import com.lordator.sino.ui.appointment.activity.ReservationConfirmationActivity;
import com.lordator.sino.ui.appointment.activity.SimplifiedOutpatientActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17: a simplified (easy refill) department opens the simplified booking; a returning patient (with a hospital record) books without photos. */
@RunWith(RobolectricTestRunner.class)
public class SimplifiedOutpatientTest {

    private AppServer server;
    private int patId;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        JsonObject user = Screens.logIn(server, "13800000017");
        patId = Booking.addPatient(server, user, "王五");
        for (JsonElement e : server.store().list("patients")) {
            if (e.getAsJsonObject().get("id").getAsInt() == patId) e.getAsJsonObject().addProperty("patMrn", "M" + patId);
        }
        for (JsonElement e : server.store().list("departments")) {
            if (e.getAsJsonObject().get("id").getAsInt() == 12) e.getAsJsonObject().addProperty("simple", true);
        }
        Booking.grantLocation();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void aReturningPatientRefillsWithoutPhotos() throws Exception {
        JsonObject slot = Booking.addSlot(server, 101, 12, 1, 1, 0, 2);
        Activity make = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class)
                .putExtra("patId", patId).putExtra("patName", "王五"));
        View departments = make.findViewById(R.id.recyclerSpecialized);
        Screens.waitFor(() -> Booking.find(departments, "Endocrinology") != null);
        Booking.tap(departments, "Endocrinology");
        Intent next = Screens.nextStarted(make);
        assertEquals(SimplifiedOutpatientActivity.class.getName(), next.getComponent().getClassName());

        Activity simplified = Screens.launch(next);
        Booking.locate();
        String bookable = simplified.getString(R.string.string_all_Bookable);
        Screens.waitFor(() -> Booking.find(simplified.getWindow().getDecorView(), bookable) != null);
        simplified.findViewById(R.id.viewChick).performClick();
        next = Screens.nextStarted(simplified);
        assertEquals(ReservationConfirmationActivity.class.getName(), next.getComponent().getClassName());

        Activity confirm = Screens.launch(next);
        Booking.confirm(confirm, "王五");
        Screens.waitFor(confirm::isFinishing);
        JsonObject apt = server.store().list("appointments").get(0).getAsJsonObject();
        assertEquals(slot.get("id").getAsInt(), apt.get("slotId").getAsInt());
        assertEquals(1, slot.get("booked").getAsInt());
    }
}
