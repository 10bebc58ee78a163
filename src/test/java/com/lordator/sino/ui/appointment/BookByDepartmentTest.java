/*
 * Walks the book-by-department flow on a phone-sized screen against a local AppServer, with a
 * logged-in user, one patient card and location access set up before each test. Slots are seeded
 * through Booking.addSlot for doctor 100 in department 11. Each test follows the screens by
 * reading the intent the current activity started and launching it by hand. The tests cover a full
 * booking through to the stored appointment, a full slot that only opens the doctor's page, a date
 * tapped while the date strip is still scrolling, and a slot taken between loading the times and
 * committing.
 */
package com.lordator.sino.ui.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity;
import com.lordator.sino.ui.appointment.activity.NewAppointmentActivity;
import com.lordator.sino.ui.appointment.activity.ReservationConfirmationActivity;
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Book by department — department list, the department's doctors on a day, the confirmation, the commit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone-sized screen: the touched word is on it
public class BookByDepartmentTest {

    private AppServer server;
    private int patId;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        JsonObject user = Screens.logIn(server, "13800000015");
        patId = Booking.addPatient(server, user, "张三");
        Booking.grantLocation();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void bookingADepartmentsDoctorTakesTheSlot() throws Exception {
        // One slot for tomorrow (days 1) with a total of 1, so a single booking fills it.
        JsonObject slot = Booking.addSlot(server, 100, 11, 1, 2, 1, 1);
        Activity make = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class)
                .putExtra("patId", patId).putExtra("patName", "张三"));
        View departments = make.findViewById(R.id.recyclerSpecialized);
        // The department list loads from the server, and tapping before it shows would find
        // nothing and throw.
        Screens.waitFor(() -> Booking.find(departments, "Cardiology") != null);
        Booking.tap(departments, "Cardiology");
        Intent next = Screens.nextStarted(make);
        assertEquals(NewAppointmentActivity.class.getName(), next.getComponent().getClassName());

        Activity dept = Screens.launch(next);
        // Reporting the position lets the page load its listing, and the hospital name appearing
        // marks that it has.
        Booking.locate();
        Screens.waitFor(() -> Booking.find(dept.getWindow().getDecorView(), "Central Hospital") != null);
        // tomorrow is the third date of the strip (the first is "all dates")
        androidx.recyclerview.widget.RecyclerView dates = dept.findViewById(R.id.recyclerTitle);
        dates.findViewHolderForAdapterPosition(2).itemView.performClick();
        String bookable = dept.getString(R.string.string_all_Bookable);
        Screens.waitFor(() -> Booking.find(dept.getWindow().getDecorView(), bookable) != null);
        Screens.touch(Booking.find(dept.getWindow().getDecorView(), bookable));
        next = Screens.nextStarted(dept);
        assertEquals(ReservationConfirmationActivity.class.getName(), next.getComponent().getClassName());

        Activity confirm = Screens.launch(next);
        Booking.confirm(confirm, "张三");
        Screens.waitFor(confirm::isFinishing);
        // The first stored appointment must point at the seeded slot and at the patient card,
        // whose id the commit carries as a string.
        JsonElement apt = server.store().list("appointments").get(0);
        assertEquals(slot.get("id").getAsInt(), apt.getAsJsonObject().get("slotId").getAsInt());
        assertEquals(String.valueOf(patId), apt.getAsJsonObject().get("patId").getAsString());
        // slot is the same object that addSlot put in the store list, so the server's count shows
        // through it: booked goes from 0 to 1 of 1.
        assertEquals(1, slot.get("booked").getAsInt());
        next = Screens.nextStarted(confirm);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), next.getComponent().getClassName());
        // After the commit the app opens a web page, and the success flag is looked for in the
        // text form of its extras.
        assertTrue(next.getExtras().toString().contains("aptSuccess=1"));
    }

    @Test
    public void aTakenSlotIsGoneAndTheDoctorOpensOnlyItsPage() throws Exception {
        // The slot is marked full, 1 booked of 1, before any screen loads it.
        Booking.addSlot(server, 100, 11, 1, 2, 1, 1).addProperty("booked", 1);
        Activity dept = openCardiologyOnTheTakenSlotsDay();
        // A full slot shows the off label, and tapping it starts the doctor's web page rather than
        // the confirmation page.
        Screens.touch(Booking.find(dept.getWindow().getDecorView(), dept.getString(R.string.string_apt_off)));
        Intent next = Screens.nextStarted(dept);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDateTappedWhileTheStripScrollsLoadsThatDate() throws Exception {
        // Tomorrow's slot is full and the next day's is open, so the bookable label can only
        // appear once the tapped date has loaded.
        Booking.addSlot(server, 100, 11, 1, 2, 1, 1).addProperty("booked", 1);
        Booking.addSlot(server, 100, 11, 1, 2, 2, 1);
        Activity dept = openCardiologyOnTheTakenSlotsDay();
        androidx.recyclerview.widget.RecyclerView dates = dept.findViewById(R.id.recyclerTitle);
        // the strip's scroll to tomorrow is still pending (the clock stands) when the next date is tapped
        dates.findViewHolderForAdapterPosition(3).itemView.performClick();
        String bookable = dept.getString(R.string.string_all_Bookable);
        Screens.waitFor(() -> Booking.find(dept.getWindow().getDecorView(), bookable) != null);
    }

    @Test
    public void aSlotTakenMeanwhileIsRefusedAtTheCommit() throws Exception {
        JsonObject slot = Booking.addSlot(server, 100, 11, 1, 2, 1, 1);
        // The commit JSON is built by hand so the confirmation page opens without the list
        // screens; its time is the slot's date and its ids match the seeded slot.
        String commit = "{\"docId\":100,\"address\":\"Central Hospital\",\"secondaryDeptId\":11,\"firstLevelDeptId\":10,"
                + "\"deptName\":\"Cardiology\",\"time\":\"" + slot.get("date").getAsString() + "\",\"timeWork\":\"\",\"hosId\":1,"
                + "\"patId\":" + patId + ",\"patName\":\"张三\",\"getFrom\":0}";
        Activity confirm = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ReservationConfirmationActivity.class)
                .putExtra("commitBean", commit));
        Booking.awaitLoaded(confirm, "张三");
        confirm.findViewById(R.id.rlVisitsTime).performClick();
        // The time picker must have loaded the still-open slot before it is taken.
        Screens.waitFor(() -> Booking.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "09:00") != null);
        // Fills the slot in the store after the page has shown it as free, so only the commit can
        // find it taken.
        slot.addProperty("booked", 1);
        Booking.confirm(confirm, "张三");
        Screens.waitFor(() -> "This time slot is full".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the page stays open and the store holds no appointment.
        assertFalse(confirm.isFinishing());
        assertEquals(0, server.store().list("appointments").size());
    }

    /** Cardiology's page, on the strip's third date: the day of the taken slot, which reads off. */
    private Activity openCardiologyOnTheTakenSlotsDay() throws Exception {
        // Opens the department page directly with the seeded department's name and ids, skipping
        // the department list.
        Activity dept = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), NewAppointmentActivity.class)
                .putExtra("name", "Cardiology").putExtra("secondaryDeptId", 11).putExtra("firstLevelDeptId", 10)
                .putExtra("patId", patId));
        Booking.locate();
        Screens.waitFor(() -> Booking.find(dept.getWindow().getDecorView(), "Dr. Wang") != null);
        androidx.recyclerview.widget.RecyclerView dates = dept.findViewById(R.id.recyclerTitle);
        // Tomorrow's date, where the seeded slot lies; waiting for the off label confirms that
        // day's schedule has loaded.
        dates.findViewHolderForAdapterPosition(2).itemView.performClick();
        String off = dept.getString(R.string.string_apt_off);
        Screens.waitFor(() -> Booking.find(dept.getWindow().getDecorView(), off) != null);
        return dept;
    }
}
