/*
 * Robolectric tests for booking a doctor through the appointment screens, using the Booking
 * helpers and a fresh AppServer for each test. Setup logs a user in, adds a patient named 李四 and
 * grants location. The main test follows the whole path: MakeAnAppointmentActivity's find-doctor
 * tab, the A–Z side bar, MakeDoctorActivity's calendar, then ReservationConfirmationActivity, and
 * finally the appointment in the server store. The other tests cover a doctor already consulted,
 * an empty doctor list, search together with its history, and the age limit shown on a doctor's
 * page.
 */
package com.lordator.sino.ui.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.db.DbController;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity;
import com.lordator.sino.ui.appointment.activity.MakeDoctorActivity;
import com.lordator.sino.ui.appointment.activity.ReservationConfirmationActivity;
import com.lordator.sino.ui.appointment.fragment.FindDoctorFragment;
import com.lordator.sino.ui.appointment.model.ItemDateBean;
import com.lordator.sino.ui.search.SearchActivity;
import com.lordator.sino.weight.MyCalendarView;
import com.lordator.sino.weight.SideBar;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Find a doctor (doctor tab or search), pick a day of its schedule, confirm and commit. */
@RunWith(RobolectricTestRunner.class)
public class BookWithDoctorTest {

    private AppServer server;
    private JsonObject user;
    /**
     * The id that addPatient returns; it is passed to the booking screen with the patient's name.
     */
    private int patId;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        user = Screens.logIn(server, "13800000016");
        patId = Booking.addPatient(server, user, "李四");
        Booking.grantLocation();
    }

    @After
    public void tearDown() {
        // Screens are closed while the server is still running.
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void bookingWithAFoundDoctorTakesItsSlot() throws Exception {
        // A slot for doctor 101; the same object is read at the end, where its id and booked count
        // show that the booking used it.
        JsonObject slot = Booking.addSlot(server, 101, 12, 1, 1, 0, 3);
        Activity make = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class)
                .putExtra("patId", patId).putExtra("patName", "李四"));
        // The find-doctor tab is reached by tapping the view that shows its label text.
        Booking.tap(make.getWindow().getDecorView(), make.getString(R.string.string_Find_a_doctor));
        View doctors = make.findViewById(R.id.recyclerContent);
        Screens.waitFor(() -> Booking.find(doctors, "Dr. Li") != null);
        // the A-Z bar holds each doctor's surname letter (Dr. Chen C, Dr. Li L, Dr. Wang W); touching L brings Dr. Li in sight
        assertEquals(Arrays.asList("C", "L", "W"), Arrays.asList(SideBar.Companion.getA_Z()));
        SideBar bar = make.findViewById(R.id.sideBar);
        // With three letters, each gets a third of the bar's height; 1.5/3 puts the touch halfway
        // down, which is the middle of the second cell, L.
        Screens.touch(bar, bar.getWidth() / 2f, bar.getHeight() * 1.5f / 3);
        // getGlobalVisibleRect returns true once Dr. Li's row has scrolled into view.
        Screens.waitFor(() -> Booking.find(doctors, "Dr. Li").getGlobalVisibleRect(new Rect()));
        Booking.tap(doctors, "Dr. Li");
        Intent next = Screens.nextStarted(make);
        assertEquals(MakeDoctorActivity.class.getName(), next.getComponent().getClassName());

        MakeDoctorActivity doctor = (MakeDoctorActivity) Screens.launch(next);
        Booking.locate();
        MyCalendarView calendar = doctor.findViewById(R.id.myCalendarView);
        String today = LocalDate.now().toString();
        // The wait holds until the first month has numbered days, which shows the schedule has
        // arrived.
        Screens.waitFor(() -> calendar.getApt().getItemData(0).getItemDateBean().stream().anyMatch(d -> d.isNumber()));
        List<ItemDateBean> days = calendar.getApt().getItemData(0).getItemDateBean();
        int index = 0;
        while (!today.equals(days.get(index).getTime()) || days.get(index).isOtherMoth()) index++;
        RecyclerView months = calendar.findViewById(R.id.recyclerView);
        // The calendar is a list of months, and each month holds its own day list; the index found
        // above is used as the adapter position in the first month's day list.
        RecyclerView month = months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        month.findViewHolderForAdapterPosition(index).itemView.performClick();
        next = Screens.nextStarted(doctor);
        assertEquals(ReservationConfirmationActivity.class.getName(), next.getComponent().getClassName());

        Activity confirm = Screens.launch(next);
        // The booking is confirmed for the patient added in setUp.
        Booking.confirm(confirm, "李四");
        Screens.waitFor(confirm::isFinishing);
        JsonObject apt = server.store().list("appointments").get(0).getAsJsonObject();
        assertEquals(slot.get("id").getAsInt(), apt.get("slotId").getAsInt());
        assertEquals(101, apt.get("docId").getAsInt());
        // addSlot's object is the one kept in the store, so the server's booking shows up here as
        // booked = 1.
        assertEquals(1, slot.get("booked").getAsInt());
    }

    @Test
    public void aConsultedDoctorShowsWithoutTheAiTag() throws Exception {
        // An earlier appointment of this user with doctor 101 puts Dr. Li in the consulted list.
        JsonObject apt = new JsonObject();
        apt.addProperty("userId", user.get("id").getAsInt());
        apt.addProperty("docId", 101);
        server.store().list("appointments").add(apt);
        Activity make = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class));
        Booking.tap(make.getWindow().getDecorView(), make.getString(R.string.string_Find_a_doctor));
        RecyclerView consulted = make.findViewById(R.id.rcConsulted);
        Screens.waitFor(() -> consulted.getChildCount() == 1 && Booking.find(consulted, "Dr. Li") != null);
        // The consulted doctor's row hides the AI tag.
        assertEquals(View.GONE, consulted.getChildAt(0).findViewById(R.id.tvAiTIP).getVisibility());
    }

    @Test
    public void anEmptyDoctorListShowsTheEmptyView() throws Exception {
        JsonArray doctors = server.store().list("doctors");
        while (doctors.size() > 0) doctors.remove(0);
        Activity make = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class));
        Booking.tap(make.getWindow().getDecorView(), make.getString(R.string.string_Find_a_doctor));
        Fragment tab = null;
        // This picks the FindDoctorFragment among the activity's fragments; if there is none, tab
        // stays null and getView throws.
        for (Fragment f : ((FragmentActivity) make).getSupportFragmentManager().getFragments()) {
            if (f instanceof FindDoctorFragment) tab = f;
        }
        View page = tab.getView();
        Screens.waitFor(() -> Booking.find(page, make.getString(R.string.string_No_Data)) != null);
    }

    @Test
    public void searchingADoctorOpensItsSchedule() throws Exception {
        Activity make = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class));
        make.findViewById(R.id.tvSearch).performClick();
        Intent next = Screens.nextStarted(make);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Screens.launch(next);
        // The search box is taken as the first child of the clear icon's parent.
        EditText box = (EditText) ((ViewGroup) search.findViewById(R.id.ig_clear).getParent()).getChildAt(0);
        box.setText("Li");
        // This acts like the keyboard's search key and runs the search for "Li".
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> Booking.find(search.getWindow().getDecorView(), "Dr. Li") != null);
        Booking.tap(search.getWindow().getDecorView(), "Dr. Li");
        next = Screens.nextStarted(search);
        assertEquals(MakeDoctorActivity.class.getName(), next.getComponent().getClassName());
        // The search result opens the schedule of doctor 101.
        assertEquals(101, next.getIntExtra("docId", -1));

        // the search is kept in the history, which the user clears through its pop-up
        search.findViewById(R.id.ig_clear).performClick();
        // The history shows the term "Li" once the text is cleared.
        Screens.waitFor(() -> Booking.find(search.getWindow().getDecorView(), "Li") != null);
        search.findViewById(R.id.imageCleaner).performClick();
        Booking.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), search.getString(R.string.confirm));
        Screens.waitFor(() -> Booking.find(search.getWindow().getDecorView(), "Li") == null);
        // Clearing through the dialog also empties the search table in the local database.
        assertEquals(0, DbController.Companion.get().querySearchList().size());
    }

    @Test
    public void theDoctorsAgeLimitShowsOnItsPage() throws Exception {
        // isSpe is passed as the string "0", not as a number.
        Activity doctor = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MakeDoctorActivity.class)
                .putExtra("docId", 101).putExtra("isSpe", "0"));
        Booking.locate();
        android.widget.TextView limit = doctor.findViewById(R.id.tvLimitation);
        // The limit text is filled in once the doctor's data has loaded; the test waits for its
        // "over 14" prefix.
        Screens.waitFor(() -> limit.getText().toString().startsWith("over 14"));
        assertEquals(View.VISIBLE, doctor.findViewById(R.id.llLimitation).getVisibility());
    }
}
