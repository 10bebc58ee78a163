/*
 * Shared steps for the appointment tests. addPatient and addSlot put records straight into
 * AppServer's store, grantLocation and locate feed Robolectric's location shadows, and confirm
 * drives the confirmation page to a commit. find and tap search a view tree for a shown TextView
 * by its trimmed text. tap climbs from that view to the nearest ancestor with a click listener, so
 * a label inside a clickable row still reaches the row's listener.
 */
package com.lordator.sino.ui.appointment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.appointment.activity.ReservationConfirmationActivity;
import java.time.LocalDate;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the booking tests share: the user's patient card and slots in the store, and tapping a shown text. */
public final class Booking {

    private Booking() {
    }

    /** A patient card of the user (as the family screens make it); answers its id. */
    public static int addPatient(AppServer server, JsonObject user, String name) {
        JsonObject card = new JsonObject();
        // The id is drawn from the store's patients counter and used in three forms: the number
        // for id, its string for patId and a zero-padded code for pId. For example, 7 gives "7"
        // and "N000007".
        int id = server.store().nextId("patients");
        card.addProperty("id", id);
        // userId and phoneNo tie the card to the logged-in user's record.
        card.addProperty("userId", user.get("id").getAsInt());
        card.addProperty("patId", String.valueOf(id));
        card.addProperty("pId", String.format("N%06d", id));
        card.addProperty("name", name);
        card.addProperty("ties", 1);
        card.addProperty("phoneNo", user.get("phone").getAsString());
        server.store().list("patients").add(card);
        return id;
    }

    /** A slot days from today of the doctor (in its hospital and department); answers it. */
    public static JsonObject addSlot(AppServer server, int docId, int deptId, int hosId, int servId, int days, int total) {
        JsonObject slot = new JsonObject();
        slot.addProperty("id", server.store().nextId("slots"));
        slot.addProperty("docId", docId);
        slot.addProperty("deptId", deptId);
        slot.addProperty("hosId", hosId);
        slot.addProperty("servId", servId);
        // The date is ISO yyyy-MM-dd, where days 0 is today and days 1 is tomorrow; this is how
        // tests place a slot on a given date of a screen's strip.
        slot.addProperty("date", LocalDate.now().plusDays(days).toString());
        // Every slot runs from 09:00 to 09:30, which is the time confirm picks.
        slot.addProperty("startTime", "09:00");
        slot.addProperty("endTime", "09:30");
        slot.addProperty("total", total);
        // booked starts at 0, and tests raise it to total to make a slot full before a screen
        // loads it.
        slot.addProperty("booked", 0);
        server.store().list("slots").add(slot);
        // The returned object is the one held in the list, so a change made through it is seen by
        // the server, and the server's changes show through it.
        return slot;
    }

    /** Location granted and network positioning on, as the booking screens that locate the user need. */
    public static void grantLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Both fine and coarse access are granted, and the network provider is enabled because
        // locate reports on it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** The device reports its position (near the seed's hospitals), as the screens that asked for one wait for. */
    public static void locate() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(23.13);
        here.setLongitude(113.26);
        // The position is stamped with the current time.
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    /**
     * On the confirmation page (once loaded): picks the 09:00 time, writes the symptom,
     * pays by oneself and confirms.
     */
    public static void confirm(Activity confirm, String patient) throws InterruptedException {
        // Loading comes first because choosing self-funded before the patient loads would be
        // undone by that load.
        awaitLoaded(confirm, patient);
        confirm.findViewById(R.id.rlVisitsTime).performClick();
        // The picker is the latest dialog, taken right after the click that opens it.
        Dialog times = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> find(times.getWindow().getDecorView(), "09:00") != null);
        tap(times.getWindow().getDecorView(), "09:00");
        // This llSure is the dialog's button; the same id on the page below is the one that
        // commits the booking.
        times.findViewById(R.id.llSure).performClick();
        ((EditText) confirm.findViewById(R.id.edRemark)).setText("胸闷两天");
        confirm.findViewById(R.id.llSelfFunded).performClick();
        confirm.findViewById(R.id.llSure).performClick();
    }

    /**
     * Waits until the confirmation page has loaded its patient (the points show; loading it resets
     * the settlement method) and the service types and times (the time picker takes them when it opens).
     */
    public static void awaitLoaded(Activity confirm, String patient) throws InterruptedException {
        Screens.waitFor(() -> find(confirm.getWindow().getDecorView(), patient) != null
                && confirm.findViewById(R.id.llMembershi).getVisibility() == View.VISIBLE
                && ((ReservationConfirmationActivity) confirm).getViewModel().getServiceDateBean().getValue() != null);
    }

    /** The shown TextView with this text under the view, or null. */
    public static TextView find(View view, String text) {
        // A view that is not visible hides its whole subtree, so hidden copies of the text are
        // never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matching is exact after trimming both ends of the shown text, and the first match in
        // depth-first child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the first shown view holding the text (or its nearest ancestor) that takes clicks. */
    public static void tap(View root, String text) {
        View view = clickable(root, text);
        // Throwing an AssertionError instead of returning null makes a missing label fail the test
        // at the tap.
        if (view == null) throw new AssertionError("not shown to tap: " + text);
        view.performClick();
    }

    private static View clickable(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            // Walks from the text up through its parents to the first view with a click listener.
            // If none has one, the search goes on with the remaining children.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
