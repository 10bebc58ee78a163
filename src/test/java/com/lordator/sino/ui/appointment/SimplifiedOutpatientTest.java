/*
 * Drives the simplified booking flow end to end against a local AppServer and checks the
 * appointment the server stores. The flow runs through the department list in
 * MakeAnAppointmentActivity, SimplifiedOutpatientActivity, ReservationConfirmationActivity and the
 * family patient list. setUp marks department 12 as simple in the server's store before any screen
 * reads it, so tapping its name opens the simplified screen. Whether the photo area llPushImage
 * shows decides the path: gone for a patient with a hospital record, visible otherwise.
 * openNewPatientConfirmation and addPhoto are shared steps, and addPhoto relies on the photo list
 * ending with the add tile.
 */
package com.lordator.sino.ui.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity;
import com.lordator.sino.ui.appointment.activity.ReservationConfirmationActivity;
import com.lordator.sino.ui.appointment.activity.SimplifiedOutpatientActivity;
import com.lordator.sino.utils.MyConstants;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A simplified (easy refill) department opens the simplified booking; a returning patient (with a hospital record, also picked from the family list) books without photos with the drug list kept, a new one adds them, and a photo's close removes that photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone-sized screen: the touched word is on it
public class SimplifiedOutpatientTest {

    private AppServer server;
    private int patId;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        JsonObject user = Screens.logIn(server, "13800000017");
        patId = Booking.addPatient(server, user, "王五");
        // Department 12 is the one the commits below name Endocrinology.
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
        // Taken as the patient added in setUp. Giving it a patMrn makes it a returning patient
        // with a hospital record.
        JsonObject card = server.store().list("patients").get(0).getAsJsonObject();
        card.addProperty("patMrn", "M" + patId);
        // complete, as the family list lets it be picked
        card.addProperty("lastName", "王");
        card.addProperty("firstName", "五");
        card.addProperty("birthday", "1980-05-01");
        card.addProperty("cardId", "440101198005010099");
        card.addProperty("authorizationDetailIds", "1");
        // Doctor 101 in department 12, the simple one.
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
        // A touch event rather than a click, which needs the text to lie on the phone-sized screen
        // set by the class qualifiers.
        Screens.touch(Booking.find(simplified.getWindow().getDecorView(), bookable));
        next = Screens.nextStarted(simplified);
        assertEquals(ReservationConfirmationActivity.class.getName(), next.getComponent().getClassName());

        Activity confirm = Screens.launch(next);
        // the patient picked again from the family list stays a returning one
        Booking.awaitLoaded(confirm, "王五");
        confirm.findViewById(R.id.relChoosePatin).performClick();
        Intent pick = Screens.nextStarted(confirm);
        Activity list = Screens.launch(pick);
        RecyclerView rows = list.findViewById(R.id.rec_data);
        Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // An explicit measure and layout gives the RecyclerView its child row, which getChildAt
        // needs.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        Screens.waitFor(list::isFinishing);
        // The list's result is handed to the confirmation screen by hand, because the test runner
        // does not deliver it when the list finishes.
        shadowOf(confirm).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // A returning patient books without photos, so the photo area stays hidden after the pick
        // too.
        assertEquals(View.GONE, confirm.findViewById(R.id.llPushImage).getVisibility());

        Booking.confirm(confirm, "王五");
        Screens.waitFor(confirm::isFinishing);
        JsonObject apt = server.store().list("appointments").get(0).getAsJsonObject();
        assertEquals(slot.get("id").getAsInt(), apt.get("slotId").getAsInt());
        assertEquals(1, slot.get("booked").getAsInt());
        // The appointment carries the drug description kept for this returning patient.
        assertEquals("胸闷两天", apt.get("drugDesc").getAsString());
    }

    @Test
    public void aNewPatientAddsTheDrugPhotosToTheBooking() throws Exception {
        Activity confirm = openNewPatientConfirmation();
        RecyclerView photos = addPhoto(confirm);
        // its tile shows the photo, as the server serves it at the address the upload answered
        Screens.waitFor(() -> ((ImageView) photos.getChildAt(0).findViewById(R.id.imageShapeContent)).getDrawable() != null);

        Booking.confirm(confirm, "王五");
        Screens.waitFor(confirm::isFinishing);
        JsonObject apt = server.store().list("appointments").get(0).getAsJsonObject();
        // The stored image is the address the upload answered, under /app/files/.
        assertTrue(apt.getAsJsonArray("images").get(0).getAsString().contains("/app/files/"));
    }

    @Test
    public void aPhotoCloseRemovesThatPhoto() throws Exception {
        Activity confirm = openNewPatientConfirmation();
        addPhoto(confirm);
        RecyclerView photos = addPhoto(confirm);
        // the first photo's tile moved behind the second one; its close removes it, not the second
        photos.getChildAt(1).findViewById(R.id.imageClean).performClick();
        // Two items remain: the second photo and the add tile.
        Screens.waitFor(() -> photos.getAdapter().getItemCount() == 2);

        Booking.confirm(confirm, "王五");
        Screens.waitFor(confirm::isFinishing);
        JsonObject apt = server.store().list("appointments").get(0).getAsJsonObject();
        // Entry 1 of uploads is the second upload, whose URL must be the only image left.
        String second = server.store().list("uploads").get(1).getAsJsonObject().get("url").getAsString();
        assertEquals("[\"" + second + "\"]", apt.getAsJsonArray("images").toString());
    }

    /**
     * Opens ReservationConfirmationActivity for a patient without a hospital record, booking
     * doctor 101 for today, and waits until the photo area shows. It then grants the album
     * permission, so a tap on the add tile can go on to the picker.
     */
    private Activity openNewPatientConfirmation() throws Exception {
        Booking.addSlot(server, 101, 12, 1, 1, 0, 2);
        String commit = "{\"docId\":101,\"address\":\"Central Hospital\",\"secondaryDeptId\":12,\"firstLevelDeptId\":10,"
                + "\"deptName\":\"Endocrinology\",\"time\":\"" + LocalDate.now() + "\",\"timeWork\":\"\",\"hosId\":1,"
                + "\"patId\":" + patId + ",\"patName\":\"王五\",\"getFrom\":0}";
        Activity confirm = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ReservationConfirmationActivity.class)
                .putExtra("commitBean", commit));
        Screens.waitFor(() -> confirm.findViewById(R.id.llPushImage).getVisibility() == View.VISIBLE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyConstants.INSTANCE.OpenAlbum());
        return confirm;
    }

    /** Taps the add tile (last), picks a new photo and waits for its tile; answers the photo list. */
    private static RecyclerView addPhoto(Activity confirm) throws Exception {
        RecyclerView photos = confirm.findViewById(R.id.recyclerImage);
        // Before the adapter is set, the list holds only the add tile, so count is 1, and the add
        // tile is taken to be the last item. The first call sees 1 item, taps child 0 and ends
        // with 2 items. A second call taps child 1 and ends with 3.
        int count = photos.getAdapter() == null ? 1 : photos.getAdapter().getItemCount();
        // The tile to tap must be a laid-out child, not only an adapter item.
        Screens.waitFor(() -> photos.getChildCount() == count);
        // the add tile drops a tap within 1 s of its last one (it is the same view after an insert)
        Thread.sleep(1100);
        photos.getChildAt(count - 1).performClick();
        // The add tile starts an activity for a result, and the GET_CONTENT check confirms it is
        // the content picker.
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Naming the file by count gives each added photo its own file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "drug" + count + ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(confirm).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Both counts are awaited, so the adapter holds the new photo and its tile is laid out for
        // the next tap or close.
        Screens.waitFor(() -> photos.getAdapter().getItemCount() == count + 1 && photos.getChildCount() == count + 1);
        return photos;
    }
}
