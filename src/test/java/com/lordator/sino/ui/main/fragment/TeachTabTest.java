/*
 * Robolectric tests of the teach tab against a local AppServer, with the privacy flag set in
 * setUp. openTeachTab launches MainActivity, selects the teach item of the bottom bar and finds
 * the NewTeachFragment among the attached fragments. The tests check the article list and the page
 * its first row opens, and the search screen's results. They also check the exclusive banner
 * dialog for an article pushed to a patient tied to the user, and the comment request sent from an
 * article's page. The counts and titles asserted come from the server's content.
 */
package com.lordator.sino.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.ui.article.ArticleDetailActivity;
import com.lordator.sino.ui.main.activity.NewTeachSearchActivity;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.web.activity.WebDetailActivity;
import com.lordator.sino.weight.ExclusiveTool;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The teach tab lists the server's health-education articles; an article opens its page; the articles pushed
 * to the user's patients show in the exclusive banner; a comment on an article's page is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TeachTabTest {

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

    /**
     * Set by openTeachTab and used afterwards to read the intents that activity started.
     */
    private Activity main;

    /**
     * Returns null when no NewTeachFragment is attached after idling.
     */
    private NewTeachFragment openTeachTab() throws Exception {
        main = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((MainActivity) main).getViewBind().barView.setSelectedItemId(R.id.i_teach);
        Screens.idle();
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof NewTeachFragment) return (NewTeachFragment) f;
        }
        return null;
    }

    @Test
    public void teachTabShowsArticlesAndOpensOne() throws Exception {
        RecyclerView list = openTeachTab().getViewBind().recyclerview;
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The server is expected to list exactly three articles.
        assertEquals(3, list.getAdapter().getItemCount());
        // Measured and laid out by hand so the RecyclerView creates its rows; without layout it
        // holds no child views to read text from.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.texts(list).contains("Understanding hypertension"));
        assertTrue(Screens.texts(list).contains("03:25")); // the video's duration

        // The click starts another activity, which is read from main's started intents rather than
        // being shown.
        list.getChildAt(0).performClick();
        Screens.idle();
        Intent page = Screens.nextStarted(main);
        assertEquals(WebDetailActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("path").contains("/teach/counseling?groupSeq="));
    }

    @Test
    public void searchFindsTheArticlesHoldingTheText() throws Exception {
        openTeachTab().getViewBind().tvSearch.performClick();
        // The search screen is launched from the intent the tab's search field started.
        NewTeachSearchActivity search = (NewTeachSearchActivity) Screens.launch(Screens.nextStarted(main));

        search.getViewBind().search.setText("steps");
        // The query runs on the keyboard's search action, not on typing alone.
        search.getViewBind().search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.getViewBind().recData;
        Screens.waitFor(() -> results.getAdapter().getItemCount() > 0);

        // Only one article holds the word.
        assertEquals(1, results.getAdapter().getItemCount());
        results.measure(1080, 1920);
        results.layout(0, 0, 1080, 1920);
        assertTrue(Screens.texts(results).contains("Ten thousand steps a day"));
    }

    @Test
    public void articlesPushedToTheUsersPatientsShowInTheExclusiveBanner() throws Exception {
        JsonObject user = Screens.logIn(server, "13800000034");
        // A patient card tied to the user whose patMrn matches the push's pid below, which links
        // the push to this user.
        JsonObject card = new JsonObject();
        card.addProperty("id", server.store().nextId("patients"));
        card.addProperty("userId", user.get("id").getAsInt());
        card.addProperty("ties", 1);
        card.addProperty("patMrn", "M340001");
        server.store().list("patients").add(card);
        JsonObject push = new JsonObject();
        push.addProperty("pid", "M340001");
        push.addProperty("articleId", 3);
        // An unread push for article 3; the banner is expected to show that article's title.
        push.addProperty("isRead", false);
        server.store().list("articlePushes").add(push);

        openTeachTab();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExclusiveTool
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Ten thousand steps a day"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCommentSendsAfterATapOnSendWithNothingTyped() throws Exception {
        Screens.logIn(server, "13800000034");
        List<String> comments = new CopyOnWriteArrayList<>();
        // Replaces the comment endpoint's handler so each request is recorded as
        // articleId:content.
        server.post("/app/apt/api/portal/article/comment", AppServer.Envelope.APP, AppServer.Access.LOGIN, call -> {
            comments.add(call.param("articleId") + ":" + call.param("content"));
            return null;
        });
        Activity article = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("articleId", "3"));
        // This first tap happens with nothing typed; the comment typed afterwards must still be
        // sent.
        article.findViewById(R.id.tv_send).performClick();
        Screens.idle();
        Thread.sleep(500); // past the send button's double-tap guard
        ((EditText) article.findViewById(R.id.et_input)).setText("Very helpful");
        article.findViewById(R.id.tv_send).performClick();
        Screens.waitFor(() -> !comments.isEmpty());
        // Exactly one recorded comment shows that the empty tap sent nothing.
        assertEquals(Arrays.asList("3:Very helpful"), comments);
    }
}
