package com.lordator.sino.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.settings.activity.MyDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J7: the home tab's service grid comes from the server's menus; a tile jumps to its feature and the tap is counted. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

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
    public void serviceTileOpensItsFeatureAndIsCounted() throws Exception {
        Screens.logIn(server, "13800000007");
        FragmentActivity main = (FragmentActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        RecyclerView grid = home.getViewBind().recyclerFunction;
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());

        View tile = grid.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(Screens.texts(tile).contains("My devices"));
        tile.performClick();
        Screens.idle();

        assertEquals(MyDeviceActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());
        Screens.waitFor(() -> {
            for (JsonElement hit : server.store().list("hits")) {
                if (hit.toString().contains("\"key\":\"Home_MyDevice\"")) return true;
            }
            return false;
        });
    }
}
