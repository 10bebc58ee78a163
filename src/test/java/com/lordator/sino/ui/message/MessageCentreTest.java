/*
 * Robolectric tests of the message centre against a local AppServer. storeSystemMessage writes
 * unread type-6 messages straight into the server's store for the logged-in user. The tests then
 * walk from the Me tab's bell to ChronicMessageActivity and from its rows to SystemRecActivity.
 * They also mark every message read, open the add-device screen from a message carrying a push
 * type, and open the care team screen once the IM SDK is started. Started activities are read with
 * Screens.nextStarted and launched by hand, and tapRow finds a row of the centre's list by its
 * text.
 */
package com.lordator.sino.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.main.fragment.MyFragment;
import com.lordator.sino.ui.message.activity.ChronicMessageActivity;
import com.lordator.sino.ui.message.activity.MedicalTeamActivity;
import com.lordator.sino.ui.settings.activity.AddDeviceActivity;
import com.lordator.sino.ui.system.activity.SystemRecActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Me tab's bell shows an unread message and opens the message centre, which lists the server's message types
 * for the logged-in user with the newest message's title; system messages open their list, the care team row (after
 * the IM login with the chronic signature) the team screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        PreferenceHelper.INSTANCE.setConfigIsPrivacy(true);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void messageCentreShowsTheTypesAndOpensTheSystemMessages() throws Exception {
        int userId = Screens.logIn(server, "13800000010").get("id").getAsInt();
        // The message body is JSON whose Title is what the centre and the system list display.
        storeSystemMessage(1, userId, "{\"Title\":\"Clinic closed on Monday\",\"Content\":\"Public holiday\"}", "2024-05-01 09:00:00");

        Activity main = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.bar_view)).setSelectedItemId(R.id.i_my);
        Screens.idle();
        MyFragment me = null;
        // Keeps the last MyFragment found among the attached fragments.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) me = (MyFragment) f;
        }
        // Copied into a final variable so the lambda below can use it.
        MyFragment tab = me;
        // Waits until the bell state is set at all before the red mark is checked.
        Screens.waitFor(() -> tab.getViewModel().isBellRed().getValue() != null);
        assertEquals(View.VISIBLE, tab.getViewBind().tvRedMerak.getVisibility());
        tab.getViewBind().igNotice.performClick();
        Intent opened = Screens.nextStarted(main);
        assertEquals(ChronicMessageActivity.class.getName(), opened.getComponent().getClassName());

        Activity centre = Screens.launch(opened);
        Screens.waitFor(() -> Screens.texts(centre.getWindow().getDecorView()).contains("System messages"));
        assertTrue(Screens.texts(centre.getWindow().getDecorView()).contains("Care team"));
        assertTrue(Screens.texts(centre.getWindow().getDecorView()).contains("Clinic closed on Monday"));

        tapRow(centre, "System messages");
        Intent next = Screens.nextStarted(centre);
        assertEquals(SystemRecActivity.class.getName(), next.getComponent().getClassName());
        // Type 6 is the msgType that storeSystemMessage gives every message.
        assertEquals(6, next.getIntExtra("messageType", -1));

        Activity system = Screens.launch(next);
        Screens.waitFor(() -> Screens.texts(system.getWindow().getDecorView()).contains("Clinic closed on Monday"));
    }

    @Test
    public void allReadClearsTheUnreadMarks() throws Exception {
        int userId = Screens.logIn(server, "13800000011").get("id").getAsInt();
        // Two unread messages; the id also feeds the title and the day, giving dates 2024-05-01
        // and 2024-05-02.
        for (int id = 1; id <= 2; id++) {
            storeSystemMessage(id, userId, "{\"Title\":\"Notice " + id + "\",\"Content\":\"\"}", "2024-05-0" + id + " 09:00:00");
        }
        Activity centre = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ChronicMessageActivity.class));
        Screens.waitFor(() -> Screens.texts(centre.getWindow().getDecorView()).contains("System messages"));
        tapRow(centre, "System messages");
        Activity system = Screens.launch(Screens.nextStarted(centre));
        RecyclerView rows = system.findViewById(R.id.rv_data);
        // Both rows must show their unread mark first, so the later wait for zero proves the tap
        // cleared them.
        Screens.waitFor(() -> rows.getChildCount() == 2 && unreadMarks(rows) == 2);

        TextView allRead = system.findViewById(R.id.base_title_tv_right);
        assertEquals("Mark all read", allRead.getText().toString());
        allRead.performClick();
        Screens.waitFor(() -> unreadMarks(rows) == 0);
        // The server side is checked too: every stored message must be flagged read.
        for (JsonElement m : server.store().list("messages")) assertTrue(m.getAsJsonObject().get("isRead").getAsBoolean());
    }

    @Test
    public void anAddDeviceMessageOpensTheAddDeviceScreenOnce() throws Exception {
        int userId = Screens.logIn(server, "13800000014").get("id").getAsInt();
        // The body's JgPushType 103 is what makes this row open the add-device screen.
        storeSystemMessage(1, userId, "{\"Title\":\"Bind your meter\",\"Content\":\"\",\"JgPushType\":103}", "2024-05-01 09:00:00");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SystemRecActivity.class).putExtra("messageType", 6);
        Activity system = Screens.launch(open);
        RecyclerView rows = system.findViewById(R.id.rv_data);
        Screens.waitFor(() -> rows.getChildCount() == 1);

        rows.getChildAt(0).performClick();
        Screens.idle();
        Intent add = Screens.nextStarted(system);
        assertEquals(AddDeviceActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("form", 0));
        // A second nextStarted returning null shows the click started one activity, not two.
        assertNull(Screens.nextStarted(system));
    }

    /** An unread system message (type 6) of the user, as the server stores it. */
    private void storeSystemMessage(int id, int userId, String body, String createTime) {
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.addProperty("userId", userId);
        message.addProperty("msgType", 6);
        message.addProperty("msgBody", body);
        message.addProperty("isRead", false);
        message.addProperty("createTime", createTime);
        server.store().list("messages").add(message);
    }

    /**
     * Counts rows whose vw_message view is visible, looking only at rows currently attached to the
     * list.
     */
    private static int unreadMarks(RecyclerView rows) {
        int marks = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.vw_message).getVisibility() == View.VISIBLE) marks++;
        }
        return marks;
    }

    @Test
    public void careTeamRowOpensTheTeamAfterTheImLogin() throws Exception {
        Screens.logIn(server, "13800000013");
        // The IM SDK as MyApp starts it once the privacy policy is accepted.
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 0, new V2TIMSDKConfig(), null);
        Activity centre = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ChronicMessageActivity.class));
        Screens.waitFor(() -> Screens.texts(centre.getWindow().getDecorView()).contains("Care team"));

        tapRow(centre, "Care team");
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda keep the intent it finds. Polling is needed because the
        // team screen is started only after the IM login.
        Screens.waitFor(() -> (next[0] = Screens.nextStarted(centre)) != null);
        assertEquals(MedicalTeamActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Care team", next[0].getStringExtra("title"));
        assertEquals(1, next[0].getIntExtra("form", 0));
    }

    /**
     * Clicks every attached row whose texts contain the name; when no row matches, nothing is
     * clicked.
     */
    private static void tapRow(Activity centre, String name) {
        RecyclerView types = centre.findViewById(R.id.rv_data);
        for (int i = 0; i < types.getChildCount(); i++) {
            View row = types.getChildAt(i);
            if (Screens.texts(row).contains(name)) row.performClick();
        }
    }
}
