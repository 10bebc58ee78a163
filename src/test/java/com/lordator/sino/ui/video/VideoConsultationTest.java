/*
 * Robolectric tests of the video visit flow against AppServer, with a user logged in during setUp
 * for every test. VideoWebActivity's room messages are fed to its WebChromeClient with onJsAlert,
 * once with VIDEO_WEB_URL as the origin and once with a URL outside it. The room's enter and exit
 * are then read back as status values in the store's "videoVisits" list. MessageVisitActivity is
 * opened with startType 0 for video visits and 1 for follow-up visits, and it only lists visits of
 * patients the user holds a card for, which addPatientP100001 seeds. visit() looks rows up by
 * orderNo in either store list.
 */
package com.lordator.sino.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.api.Api;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.message.activity.MessageVisitActivity;
import com.lordator.sino.ui.web.activity.LKWebActivity;
import com.lordator.sino.ui.video.activity.LiveVideoActivity;
import com.lordator.sino.ui.video.activity.VideoWebActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video page's room message opens the video room; entering and hanging up are recorded for the visit; the video visits are listed; a room that can't be entered closes; a done follow-up visit opens its page and its unread count clears. */
@RunWith(RobolectricTestRunner.class)
public class VideoConsultationTest {

    private AppServer server;
    /**
     * Set by setUp's login; addPatientP100001 uses its id to tie the card to this user.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        user = Screens.logIn(server, "13800000022");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** The row of that order number in the store's list (videoVisits, onlineVisits). */
    private JsonObject visit(String list, String orderNo) {
        // Linear search by orderNo; returns null until the row exists, which the polls below rely
        // on.
        for (JsonElement e : server.store().list(list)) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user's card of the seed's patient P100001, whose online visits the seed holds. */
    private void addPatientP100001() {
        JsonObject card = new JsonObject();
        card.addProperty("id", server.store().nextId("patients"));
        card.addProperty("userId", user.get("id").getAsInt());
        // ties 1 and pId P100001 link the card to the seed's patient whose visits are listed.
        card.addProperty("ties", 1);
        card.addProperty("name", "张伟");
        card.addProperty("pId", "P100001");
        server.store().list("patients").add(card);
    }

    @Test
    public void roomMessageOpensTheRoomAndHangingUpIsRecorded() throws Exception {
        VideoWebActivity web = (VideoWebActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), VideoWebActivity.class));
        // The message is passed with VIDEO_WEB_URL as its origin; that origin is what separates it
        // from the ignored case below.
        shadowOf(web.getWeb()).getWebChromeClient().onJsAlert(web.getWeb(), Api.INSTANCE.getVIDEO_WEB_URL(),
                "{\"type\":2,\"roomId\":8,\"id\":\"V100\"}", null);
        // peekNextStartedActivity polls without consuming the intent, so nextStarted can still
        // take it on the next line.
        Screens.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent next = Screens.nextStarted(web);
        assertEquals(LiveVideoActivity.class.getName(), next.getComponent().getClassName());
        // roomId 8 is copied from the message into the room's intent.
        assertEquals(8, next.getIntExtra("roomId", -1));

        LiveVideoActivity room = (LiveVideoActivity) Screens.launch(next);
        // Entering the room creates the visit row for order V100, so the test waits for it to
        // exist before reading its status.
        Screens.waitFor(() -> visit("videoVisits", "V100") != null);
        assertEquals(LiveVideoActivity.VIDEO_ENTER, visit("videoVisits", "V100").get("status").getAsInt());
        room.findViewById(R.id.ig_stop).performClick();
        // The stop button must record VIDEO_EXIT on the server and then finish the room.
        Screens.waitFor(() -> visit("videoVisits", "V100").get("status").getAsInt() == LiveVideoActivity.VIDEO_EXIT);
        assertTrue(room.isFinishing());
    }

    @Test
    public void theVideoVisitsOfThePatientAreListed() throws Exception {
        addPatientP100001();
        // startType 0 opens the video visit list.
        Activity visits = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MessageVisitActivity.class)
                .putExtra("startType", 0));
        // The doctor name of the seed's video visit appears once the list has loaded.
        Screens.waitFor(() -> Screens.texts(visits.getWindow().getDecorView()).contains("Dr. Wang"));
        // the seed's follow-up visit (Dr. Li) is on the follow-up list only
        assertFalse(Screens.texts(visits.getWindow().getDecorView()).contains("Dr. Li"));
    }

    @Test
    public void aRoomMessageFromAnotherSiteIsIgnored() throws Exception {
        VideoWebActivity web = (VideoWebActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), VideoWebActivity.class));
        // The same room message, but sent from a URL outside VIDEO_WEB_URL.
        shadowOf(web.getWeb()).getWebChromeClient().onJsAlert(web.getWeb(), "https://elsewhere.example/page",
                "{\"type\":2,\"roomId\":8,\"id\":\"V101\"}", null);
        // One idle is enough, since the test asserts that nothing happened and there is nothing to
        // wait for.
        Screens.idle();
        // a handled room message would show the loading dialog at once while the room key is fetched
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().isEmpty());
        // No room screen was started for the ignored message.
        assertNull(Screens.nextStarted(web));
    }

    @Test
    public void aRoomThatCannotBeEnteredCloses() throws Exception {
        VideoWebActivity web = (VideoWebActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), VideoWebActivity.class));
        // no room named: entering fails (-3301), the room is left and its screen closes
        shadowOf(web.getWeb()).getWebChromeClient().onJsAlert(web.getWeb(), Api.INSTANCE.getVIDEO_WEB_URL(),
                "{\"type\":2,\"id\":\"V102\"}", null);
        // The room is still started for a message without a roomId; the failure only happens once
        // inside the room.
        Screens.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        LiveVideoActivity room = (LiveVideoActivity) Screens.launch(Screens.nextStarted(web));
        // Finishing is the screen's reaction to the failed entry.
        Screens.waitFor(room::isFinishing);
    }

    @Test
    public void aDoneFollowUpVisitOpensItsPageAndItsCountClears() throws Exception {
        addPatientP100001();
        // startType 1 opens the follow-up list.
        MessageVisitActivity visits = (MessageVisitActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), MessageVisitActivity.class).putExtra("startType", 1));
        // the seed's follow-ups of P100001: Dr. Li's (not yet done), then Dr. Wang's (done, 2 unread)
        Screens.waitFor(() -> Screens.texts(visits.getWindow().getDecorView()).contains("Dr. Wang"));
        // "2" is the done visit's unread count; the check matches any text equal to or containing
        // "2" on screen.
        assertTrue(Screens.texts(visits.getWindow().getDecorView()).contains("2"));
        RecyclerView list = visits.getRvData();
        // Position 1 is the done follow-up, given the seed's order in the existing comment above.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Screens.waitFor(() -> shadowOf(visits).peekNextStartedActivity() != null);
        Intent page = Screens.nextStarted(visits);
        assertEquals(LKWebActivity.class.getName(), page.getComponent().getClassName());
        // The follow-up page's path is built from the server's address plus the visit's order
        // number.
        assertTrue(page.getStringExtra("path").startsWith(server.address() + "/web/followup?orderNo=F20261106001"));
        // Opening the page clears the visit's msgCount on the server.
        Screens.waitFor(() -> visit("onlineVisits", "F20261106001").get("msgCount").getAsInt() == 0);

        // back on the list (it reloads on resume), the visit shows no unread count
        Activity back = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MessageVisitActivity.class)
                .putExtra("startType", 1));
        Screens.waitFor(() -> Screens.texts(back.getWindow().getDecorView()).contains("Dr. Wang"));
        // Once the server's count is 0, no "2" is left on the reloaded list.
        assertFalse(Screens.texts(back.getWindow().getDecorView()).contains("2"));
    }
}
