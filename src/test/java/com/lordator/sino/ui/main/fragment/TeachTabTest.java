package com.lordator.sino.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.web.activity.WebDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J34: the teach tab lists the server's health-education articles; an article opens its page. */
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
        server.stop();
    }

    @Test
    public void teachTabShowsArticlesAndOpensOne() throws Exception {
        Activity main = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((MainActivity) main).getViewBind().barView.setSelectedItemId(R.id.i_teach);
        Screens.idle();

        NewTeachFragment teach = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof NewTeachFragment) teach = (NewTeachFragment) f;
        }
        RecyclerView list = teach.getViewBind().recyclerview;
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.texts(list).contains("Understanding hypertension"));

        list.getChildAt(0).performClick();
        Screens.idle();
        Intent page = Screens.nextStarted(main);
        assertEquals(WebDetailActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("path").contains("/teach/counseling?groupSeq="));
    }
}
