/*
 * Covers the home and Me tabs of MainActivity against the fake server, with consent preset so no
 * privacy dialog appears. openHome launches the activity and returns its HomeFragment, and card
 * stores a family card for the user. Where a RecyclerView must bind rows, the tests wait for
 * server content and force a measure and layout. They then click and check either the started
 * Intent or what the server kept, such as tap counts and a card's authorization flag.
 */
package com.lordator.sino.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.databinding.FragmentHomeNewBinding;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.appointment.Booking;
import com.lordator.sino.ui.appointment.activity.MakeAnAppointmentActivity;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.settings.activity.MyDeviceActivity;
import com.lordator.sino.ui.web.activity.WebDetailActivity;
import com.lordator.sino.ui.web.activity.WebVaccineActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.lordator.sino.weight.SwitchPatientTool;

/**
 * The home tab's service grid comes from the server's menus; a tile jumps to its feature and the tap is counted.
 * Switching the family member shows that member's health archive; a booked visit shows on the upcoming-visit card
 * and opens its page. The Me tab's sections show the server's items.
 */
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
        Screens.closeAll();
        server.stop();
    }

    /**
     * Set by openHome. Read for nextStarted, the bottom bar and the Me tab lookup.
     */
    private FragmentActivity main;

    private HomeFragment openHome() throws Exception {
        main = (FragmentActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Returns the first HomeFragment among the activity's fragments. It returns null if
        // launching created none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        return null;
    }

    /**
     * Adds the card straight to the store. ties is the relation to the user, and pId is the key
     * that health readings name in their pid.
     */
    private JsonObject card(int userId, int id, int ties, String name, String pid) {
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("userId", userId);
        card.addProperty("patId", String.valueOf(id));
        card.addProperty("ties", ties);
        card.addProperty("name", name);
        card.addProperty("pId", pid);
        server.store().list("patients").add(card);
        return card;
    }

    @Test
    public void serviceTileOpensItsFeatureAndIsCounted() throws Exception {
        Screens.logIn(server, "13800000007");
        HomeFragment home = openHome();
        RecyclerView grid = home.getViewBind().recyclerFunction;
        // seven tiles and "more"
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == 8);
        // An exact width with a height of at most 1920 lets the grid lay out its rows. Position 3
        // then has a bound view holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());

        // Position 3 is the fourth tile in the server's menu order, the device entry.
        View tile = grid.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(Screens.texts(tile).contains("My devices"));
        tile.performClick();
        Screens.idle();

        assertEquals(MyDeviceActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());
        // Polls the store's hits list until some entry's JSON text holds the key Home_MyDevice.
        Screens.waitFor(() -> {
            for (JsonElement hit : server.store().list("hits")) {
                if (hit.toString().contains("\"key\":\"Home_MyDevice\"")) return true;
            }
            return false;
        });
    }

    @Test
    public void homeEntriesReachTheirFeatures() throws Exception {
        Screens.logIn(server, "13800000008");
        FragmentHomeNewBinding home = openHome().getViewBind();
        // The left entry is clicked only after its title has come from the server.
        Screens.waitFor(() -> "Outpatient".contentEquals(home.tvMZName.getText()));
        home.conLiftTitle.performClick();
        assertEquals(MakeAnAppointmentActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());

        assertEquals("Internet hospital", home.tvYJLLName.getText().toString());
        home.conCenterTitle.performClick();
        Intent page = Screens.nextStarted(main);
        assertEquals(WebDetailActivity.class.getName(), page.getComponent().getClassName());
        // The path must be an http URL on any host, ending in the internet index with language=2.
        // On failure the message shows the actual path.
        assertTrue(page.getStringExtra("path"), page.getStringExtra("path").matches("http://[^/]+/web/internet/index\\?language=2"));
    }

    @Test
    public void meTabShowsItsSectionsAndABillOpens() throws Exception {
        Screens.logIn(server, "13800000009");
        openHome();
        // each of the five tabs shows its icon, a composition that draws something
        for (int i = 0; i < 5; i++) {
            LottieDrawable icon = (LottieDrawable) ((MainActivity) main).getViewBind().barView.getMenu().getItem(i).getIcon();
            assertFalse(icon.getComposition().getLayers().isEmpty());
        }
        ((MainActivity) main).getViewBind().barView.setSelectedItemId(R.id.i_my);
        Screens.idle();
        // ChronicRun.find is reused to get the Me tab's fragment once that tab is selected.
        View tab = ChronicRun.find(main, MyFragment.class).getView();
        // its sections: the top icons, the services and the common functions
        Screens.waitFor(() -> Screens.texts(tab).containsAll(Arrays.asList("Membership", "My bills", "Prescriptions", "Test reports", "Settings")));

        Booking.tap(tab, "My bills");
        Intent bills = Screens.nextStarted(main);
        assertEquals(WebVaccineActivity.class.getName(), bills.getComponent().getClassName());
        // The bills page is told apart by menuId 78 from the server's menu data.
        assertEquals("78", bills.getStringExtra("menuId"));
    }

    @Test
    public void switchingTheMemberShowsTheirHealthArchive() throws Exception {
        int userId = Screens.logIn(server, "13800000012").get("id").getAsInt();
        // Card 901 (ties 1) is the member shown first. Card 902 (ties 3) is the one the reading
        // belongs to.
        card(userId, 901, 1, "Li Lei", "P901");
        JsonObject son = card(userId, 902, 3, "Li Xiao", "P902");
        JsonObject reading = new JsonObject();
        reading.addProperty("pid", "P902");
        // One blood pressure reading of 118 over 76 under pid P902, so only the second member has
        // archive data.
        reading.addProperty("dataCode", "BloodPressure");
        reading.addProperty("dataName", "血压");
        reading.addProperty("dataNameEn", "Blood pressure");
        reading.addProperty("dataValue", "118");
        reading.addProperty("dataValueExt", "76");
        server.store().list("healthData").add(reading);
        JsonObject visit = new JsonObject(); // Li Lei's booked visit with Dr. Wang shows on the upcoming-visit card
        visit.addProperty("id", server.store().nextId("appointments"));
        visit.addProperty("userId", userId);
        visit.addProperty("patId", "901");
        visit.addProperty("docId", 100);
        visit.addProperty("deptId", 11);
        visit.addProperty("hosId", 1);
        visit.addProperty("aptTime", "2026-12-30 09:00");
        visit.addProperty("status", 1);
        server.store().list("appointments").add(visit);

        HomeFragment home = openHome();
        // At first the member of card 901 is shown, and the archive section stays GONE because
        // that member has no readings.
        Screens.waitFor(() -> "Li Lei".contentEquals(home.getViewBind().tvUserName.getText())
                && home.getViewBind().constraintHealth.getVisibility() == View.GONE);
        Screens.waitFor(() -> Screens.texts(home.getViewBind().layoutNear).containsAll(
                Arrays.asList("2026-12-30 09:00", "Li Lei", "Dr. Wang", "Cardiology", "Central Hospital")));
        ((ViewGroup) home.getViewBind().homeBanner.nearBanner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        // The opened page's path carries the stored visit's id.
        assertTrue(Screens.nextStarted(main).getStringExtra("path").contains("/appointment/success?id=" + visit.get("id")));

        home.getViewBind().llPlpe.performClick();
        SwitchPatientTool picker = (SwitchPatientTool) ShadowDialog.getLatestDialog();
        RecyclerView members = picker.getBindView().recycler;
        // Scrolling, measuring and laying out at 1080 by 400 binds row 1, the second card, before
        // it is clicked.
        members.scrollToPosition(1);
        members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        members.layout(0, 0, 1080, 400);
        members.findViewHolderForAdapterPosition(1).itemView.performClick();

        Screens.waitFor(() -> home.getViewBind().constraintHealth.getVisibility() == View.VISIBLE);
        assertEquals("Li Xiao", home.getViewBind().tvUserName.getText().toString());
        // The switch also sets chronicAuthorization on the stored card, which is read here from
        // the store's own object.
        assertTrue(son.get("chronicAuthorization").getAsBoolean());
    }
}
