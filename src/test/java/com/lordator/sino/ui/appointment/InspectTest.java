/*
 * Robolectric tests of two tabs of the appointment screen, each chosen by the select_position
 * extra: 3 opens the list of self-service checks and 2 opens the invited experts web page. A fresh
 * AppServer is started and logged in to before each test. The file-chooser test calls the page's
 * WebChromeClient directly, answers the GET_CONTENT request it starts with a real 8×8 PNG, and
 * checks what the page's callback receives.
 */
package com.lordator.sino.ui.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity;
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity;
import com.lordator.sino.utils.MyConstants;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The self-service checks tab lists the checks that can be booked, a check opens its booking page; the invited experts tab shows its page, and an image picked for its file input reaches the page. */
@RunWith(RobolectricTestRunner.class)
public class InspectTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        Screens.logIn(server, "13800000019");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void aCheckOpensItsBookingPage() throws Exception {
        Activity make = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class)
                .putExtra("select_position", 3));
        Screens.waitFor(() -> Booking.find(make.getWindow().getDecorView(), "Electrocardiogram") != null);
        Booking.tap(make.getWindow().getDecorView(), "Electrocardiogram");
        Intent next = Screens.nextStarted(make);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), next.getComponent().getClassName());
        // The check's id travels in the extras of the booking page's intent.
        assertTrue(next.getExtras().toString().contains("CheckupIndex?checkId=2"));
    }

    @Test
    public void theInvitedExpertsTabLoadsItsPage() throws Exception {
        Activity make = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class)
                .putExtra("select_position", 2));
        WebView page = make.findViewById(R.id.web_base);
        // The tab loads its page without waiting on the server; the test waits until the shadow
        // records a URL.
        Screens.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/doctor/experts/invited"));
    }

    @Test
    public void anImagePickedForTheInvitedExpertsPageReachesThePage() throws Exception {
        Activity make = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class)
                .putExtra("select_position", 2));
        WebView page = make.findViewById(R.id.web_base);
        Screens.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The permissions from OpenAlbum are granted first, so the chooser can start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyConstants.INSTANCE.OpenAlbum());
        // The callback lambda cannot assign a local variable, so a one-slot array holds what it
        // receives.
        Uri[][] got = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> got[0] = uris;
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, callback, null);
        // The chooser's picker request is taken from the shadow and must be a GET_CONTENT intent.
        ShadowActivity.IntentForResult pick = shadowOf(make).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "expert.png");
        // A real image file is written, so reading the picked file can succeed.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The picked file is handed back as the result of the request the chooser started.
        shadowOf(make).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.idle();
        assertNotNull(got[0]);
        assertEquals(1, got[0].length);
        // The file: Uri the picker returned reaches the page as a single content: Uri.
        assertEquals("content", got[0][0].getScheme());
    }
}
