package com.lordator.sino.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The logged-in user's open to-do tasks, as the server keeps them; "Got it" marks one dealt with (beside a
 * web-link task, whose buttonUrl is no JSON).
 */
@RunWith(RobolectricTestRunner.class)
public class MoreToDoTasksTest {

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

    private static JsonObject todo(int userId, String id, String content, int status) {
        JsonObject t = new JsonObject();
        t.addProperty("userId", userId);
        t.addProperty("caseType", 102);
        t.addProperty("caseMainContent", content);
        t.addProperty("caseSubContent", "");
        t.addProperty("caseMainDesc", "");
        t.addProperty("caseSubDesc", "");
        t.addProperty("caseRemarkDesc", "");
        t.addProperty("caseRemarkUrl", "");
        t.addProperty("caseStatus", status);
        // For id t1 the value is {"Id":"t1"}.
        t.addProperty("buttonUrl", "{\"Id\":\"" + id + "\"}");
        t.addProperty("buttonDesc", "Got it");
        t.addProperty("channel", 1);
        // The day digit is the id's length, so q, t1 and t22 get days 1, 2 and 3. The records
        // therefore differ in creation time.
        t.addProperty("createTime", "2024-05-0" + id.length() + " 10:00:00");
        t.addProperty("sort", 1);
        return t;
    }

    @Test
    public void openTasksAreListedAndGotItMarksOneDone() throws Exception {
        int userId = Screens.logIn(server, "13800000008").get("id").getAsInt();
        JsonObject link = todo(userId, "q", "Fill in the survey", 1);
        // Its status is 1, so it must not be listed. Its buttonUrl is a path, not JSON.
        link.addProperty("buttonUrl", "questionnaire/fill?id=q-2"); // a web-link task, done
        server.store().list("todos").add(link);
        server.store().list("todos").add(todo(userId, "t1", "Measure your blood pressure", 0));
        server.store().list("todos").add(todo(userId, "t22", "Fill in the questionnaire", 1));

        MoreToDoTasksActivity tasks = (MoreToDoTasksActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), MoreToDoTasksActivity.class));
        RecyclerView list = tasks.getViewBind().recycler;
        // The wait ends at the first non-empty adapter, and the exact count is asserted next. A
        // list that also held the two done tasks fails there.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        // An explicit measure and layout at 1080 by 1920 makes the recycler bind its rows. Without
        // it, getChildAt(0) and the texts would have no views to read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.texts(list).contains("Measure your blood pressure"));

        list.getChildAt(0).findViewById(com.lordator.sino.R.id.tvIGotIt).performClick();
        // Index 1 is the second record added, the open blood-pressure task. Its caseStatus changes
        // once the server handles the click.
        JsonObject open = server.store().list("todos").get(1).getAsJsonObject();
        Screens.waitFor(() -> open.get("caseStatus").getAsInt() == 1);
    }
}
