/*
 * Checks the internet-hospital tab and the pages it leads to against the fake server. setUp logs a
 * user in and sets privacy consent so MainActivity shows no dialog. It also seeds a follow of
 * doctor 100 and grants location. The tests wait on visible texts and read the Intents the screens
 * start instead of opening the web pages. The coupon check also reads the store to see that the
 * first coupon went to this user.
 */
package com.lordator.sino.ui.internetHos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.appointment.Booking;
import com.lordator.sino.ui.internetHos.activity.AllDeskActivity;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.onlineSearch.OnlineSearchActivity;
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity;
import com.lordator.sino.weight.CouponTool;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The internet hospital tab shows the online departments and doctors and the doctors the user
 * follows, and hands the user the coupon waiting for it (its pop-up shows); its search finds an
 * online doctor, whose page opens for an online consultation.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetHospitalTest {

    private AppServer server;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        user = Screens.logIn(server, "13800000021");
        // Set before any launch, so MainActivity skips the privacy dialog that
        // MainActivityPrivacyTest drives.
        PreferenceHelper.INSTANCE.setConfigIsPrivacy(true);
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", user.get("id").getAsInt());
        // docId 100 is the doctor the followed-doctor list must show.
        follow.addProperty("docId", 100);
        server.store().list("follows").add(follow);
        Booking.grantLocation();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void theTabShowsOnlineCareAndItsSearchOpensADoctor() throws Exception {
        Activity main = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.bar_view)).setSelectedItemId(R.id.i_hos);
        // The name is matched inside the recycler itself. The department text is matched in its
        // parent layout around it.
        View followed = main.findViewById(R.id.recentDoctorRecycler);
        Screens.waitFor(() -> Screens.texts(followed).contains("Dr. Wang")
                && Screens.texts((View) followed.getParent()).contains("Cardiology"));
        // the online doctors show their video and follow-up tags (Dr. Wang has both)
        View doctors = (View) main.findViewById(R.id.tv_doctor_more).getParent();
        Screens.waitFor(() -> Screens.texts(doctors).containsAll(java.util.List.of(
                main.getString(R.string.video), main.getString(R.string.string_return_visit))));
        // getShownDialogs covers every dialog shown so far, so a dialog opened later cannot hide
        // the coupon pop-up.
        Screens.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CouponTool));
        assertEquals(user.get("id").getAsInt(), server.store().list("coupons").get(0).getAsJsonObject().get("userId").getAsInt());

        main.findViewById(R.id.tv_search_hos).performClick();
        Intent next = Screens.nextStarted(main);
        assertEquals(OnlineSearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Screens.launch(next);
        // The search field has no id of its own. It is taken as the first child of the clear
        // button's parent.
        EditText box = (EditText) ((android.view.ViewGroup) search.findViewById(R.id.ig_clear).getParent()).getChildAt(0);
        box.setText("Li");
        // Firing IME_ACTION_SEARCH runs the search the way the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.rec_data);
        Screens.waitFor(() -> Screens.texts(results).contains("Dr. Li"));
        Booking.tap(results, "Dr. Li");
        next = Screens.nextStarted(search);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), next.getComponent().getClassName());
        // The doctor id and the online flag travel inside a query string, so the extras are
        // matched as text: docId 101 and isOnline 1.
        assertTrue(next.getExtras().toString().contains("docId=101&isOnline=1"));
    }

    @Test
    public void allOnlineDepartmentsListAndOpenADepartment() throws Exception {
        Activity all = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), AllDeskActivity.class));
        Screens.waitFor(() -> Booking.find(all.getWindow().getDecorView(), "General Practice") != null);
        Booking.tap(all.getWindow().getDecorView(), "General Practice");
        Intent next = Screens.nextStarted(all);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), next.getComponent().getClassName());
        // deptId 20 is the id the server gives the department listed under that name.
        assertTrue(next.getExtras().toString().contains("deptId=20"));
    }
}
