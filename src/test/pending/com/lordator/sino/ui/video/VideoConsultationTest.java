package com.lordator.sino.ui.video;

// DRAFT (not in the build): runs once BaseActivity/BaseWebActivity/ApiData/MyApp are built.
// Needs a logged-in token in PreferenceHelper (setToken) for the video/key and status routes.

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.video.activity.LiveVideoActivity;
import com.lordator.sino.ui.video.activity.VideoWebActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J22: the page's room message opens the video room; hanging up records the visit's status. */
@RunWith(RobolectricTestRunner.class)
public class VideoConsultationTest {

    @Test
    public void roomMessageOpensTheRoomAndHangingUpIsRecorded() throws Exception {
        AppServer server = AppServer.start();
        try {
            // login: token of a store user into PreferenceHelper (helper to be shared with the other jobs)
            VideoWebActivity web = (VideoWebActivity) Screens.launch(
                    new Intent(RuntimeEnvironment.getApplication(), VideoWebActivity.class));
            web.handleJsMessage("{\"type\":2,\"roomId\":8,\"id\":\"V100\"}");
            Intent next = null;
            for (int i = 0; i < 50 && next == null; i++) { Screens.idle(); Thread.sleep(50); next = Screens.nextStarted(web); }
            assertEquals(LiveVideoActivity.class.getName(), next.getComponent().getClassName());
            LiveVideoActivity room = (LiveVideoActivity) Screens.launch(next);
            room.findViewById(R.id.ig_stop).performClick();
            JsonObject visit = null;
            for (int i = 0; i < 50 && visit == null; i++) {
                Screens.idle(); Thread.sleep(50);
                for (var e : server.store().list("videoVisits")) if ("V100".equals(e.getAsJsonObject().get("orderNo").getAsString())) visit = e.getAsJsonObject();
            }
            assertEquals(2, visit.get("status").getAsInt());
        } finally {
            server.stop();
        }
    }
}
