/*
 * Drives MakeAnAppointmentActivity against a local AppServer with a logged-in user, choosing the
 * opening tab through the select_position extra. Each test launches the screen and waits for data
 * the server answers with. It then checks the Intent the screen starts, or the URL its WebView
 * loads, without starting that next screen. setUp logs in on the freshly started server before any
 * launch, and tearDown closes the screens before stopping the server.
 */
package com.lordator.sino.ui.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity;
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The self-service checks tab lists the checks that can be booked, a check opens its booking page; the invited experts tab shows its page. */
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
        // The checks list fills from the server after launch, so the tap waits until the row can
        // be found.
        Screens.waitFor(() -> Booking.find(make.getWindow().getDecorView(), "Electrocardiogram") != null);
        Booking.tap(make.getWindow().getDecorView(), "Electrocardiogram");
        Intent next = Screens.nextStarted(make);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("CheckupIndex?checkId=2"));
    }

    @Test
    public void theInvitedExpertsTabLoadsItsPage() throws Exception {
        Activity make = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class)
                .putExtra("select_position", 2));
        WebView page = make.findViewById(R.id.web_base);
        // The WebView loads after the tab is shown. Waiting for any recorded URL keeps the check
        // below from reading null.
        Screens.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/doctor/experts/invited"));
    }
}
