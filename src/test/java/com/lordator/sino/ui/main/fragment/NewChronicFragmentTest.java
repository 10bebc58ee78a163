/*
 * Drives the fourth tab under Robolectric against a local AppServer whose store is seeded with
 * users' cards, orders and readings. Each test first edits the seeded order or readings, then
 * creates the user with ChronicRun.user and opens the tab. Because loading is asynchronous, each
 * test then waits on the view model's LiveData or on texts in the view. The tests cover the login
 * gate, the service-order rights for paid, unpaid and missing orders, the consent gate in its web
 * and dialog forms, and the dashboard with its chart page and web bridge. order() and uploaded()
 * are the helpers that change the server's data.
 */
package com.lordator.sino.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.api.Api;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity;
import com.lordator.sino.ui.login.activity.NewLoginActivity;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.weight.HealthRightsTool;
import com.lordator.sino.weight.InformedConsentTool;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chronic disease dashboard of the fourth tab, behind its login and consent gates and with its service-order rights. */
@RunWith(RobolectricTestRunner.class)
public class NewChronicFragmentTest {

    private AppServer server;
    private final FragmentActivity[] main = new FragmentActivity[1];

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /**
     * A patient with a running, signed service order sees the latest readings of its own file and its services,
     * and once the rights of the order ("I know" records on the server that they were shown); a reading opens
     * its chart page with the chronic token, and the page's bridge hands the token on.
     */
    @Test
    public void theTabShowsTheDashboardOfTheOwnFile() throws Exception {
        // The user with card P100001 has a running, signed order; its seeded readings include 6.2
        // and 128.
        ChronicRun.user(server, "13800000001", "P100001", "张伟");
        NewChronicFragment tab = ChronicRun.openTab(main);
        // Waits for the dashboard, then checks that a second seeded reading is also shown.
        Screens.waitFor(() -> Screens.texts(tab.getView()).contains("6.2"));
        assertTrue(Screens.texts(tab.getView()).contains("128"));
        Screens.waitFor(() -> Screens.texts(tab.getView()).contains("Health profile"));
        // With the order's rights loaded, the offer panel constraintSer stays hidden for this paid
        // order.
        Screens.waitFor(() -> tab.getViewModel().getChargeBean().getValue() != null);
        assertEquals(View.GONE, tab.getViewBind().constraintSer.getVisibility());

        Screens.waitFor(() -> ChronicRun.showing(HealthRightsTool.class) != null);
        HealthRightsTool rights = ChronicRun.showing(HealthRightsTool.class);
        assertTrue(Screens.texts(rights.getWindow().getDecorView()).contains("Care manager follow-up"));
        rights.findViewById(R.id.tvIKnow).performClick();
        Screens.waitFor(() -> server.store().list("chronicOnlyStatus").size() == 1);

        // The first item of the readings list opens its chart page; the URL checked below shows
        // that it is the BloodSugar chart.
        tab.getViewBind().MyChData.recyclerMyData.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = Screens.nextStarted(main[0]);
        assertEquals(WebChronicNoToolbarActivity.class.getName(), page.getComponent().getClassName());
        WebView web = ((WebChronicNoToolbarActivity) Screens.launch(page)).getViewBind().webAppoint;
        String crmToken = PreferenceHelper.INSTANCE.getChronicToken();
        // Only the prefix is compared; the patient id after patId= is not checked.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(
                Api.INSTANCE.getBASE_WEB_CHRONIC_URL() + "healthManage/index?ChartCode=BloodSugar&token=" + crmToken + "&patId="));
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // The JavaScript interface named Android is reached by reflection; its getHealthToken must
        // return the same chronic token that the URL carries.
        assertEquals(crmToken, bridge.getClass().getMethod("getHealthToken").invoke(bridge));
    }

    /** The readings the user's devices uploaded (newer than the seeded ones) show on the dashboard of the own file. */
    @Test
    public void theReadingsTheDevicesUploadedShowOnTheDashboard() throws Exception {
        JsonObject user = ChronicRun.user(server, "13800000001", "P100001", "张伟");
        // These values are newer than the seeded ones; the pressure's diastolic is added to the
        // returned object after it is stored.
        uploaded(user, "BloodPressure", "systolic", 137).addProperty("diastolic", 86);
        uploaded(user, "Glucose", "value", 7.4);
        uploaded(user, "OxygenSaturation", "oxygenSaturation", 97);
        NewChronicFragment tab = ChronicRun.openTab(main);
        // Seeing 7.4 means the uploaded readings are shown; the check below also rules out the
        // seeded 6.2 and 128.
        Screens.waitFor(() -> Screens.texts(tab.getView()).contains("7.4"));

        List<String> shown = Screens.texts(tab.getView());
        assertTrue(shown.toString(), shown.contains("137") && shown.contains("86") && shown.contains("97"));
        assertFalse(shown.contains("6.2") || shown.contains("128"));
    }

    /** A reading of the user's device as the chronic service stores its upload. */
    private JsonObject uploaded(JsonObject user, String type, String field, Number value) {
        // Shaped like an uploaded device reading: the next id, the user's id, device 1 and the
        // type. The time is now in yyyy-MM-dd HH:mm:ss form, which makes the reading newer than
        // the seeded ones. The value goes under the given field, and the object is returned so
        // that a second field can be added.
        JsonObject r = new JsonObject();
        r.addProperty("id", server.store().nextId("deviceReadings"));
        r.addProperty("userId", user.get("id").getAsInt());
        r.addProperty("patientDeviceId", 1);
        r.addProperty("type", type);
        r.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        r.addProperty(field, value);
        server.store().list("deviceReadings").add(r);
        return r;
    }

    /** Login gate: without a login the fourth tab opens the login screen and the home tab stays selected. */
    @Test
    public void withoutALoginTheTabOpensTheLoginScreen() throws Exception {
        // No user is created, so the app starts logged out.
        MainActivity activity = (MainActivity) ChronicRun.openMain();
        activity.findViewById(R.id.i_consult).performClick();
        Intent[] started = new Intent[1];
        // Each pass takes the next started intent and stops only when it is the login screen,
        // skipping any other intent started before it.
        Screens.waitFor(() -> (started[0] = Screens.nextStarted(activity)) != null
                && started[0].getComponent().getClassName().equals(NewLoginActivity.class.getName()));

        // The bottom bar stays on i_appoint, the home tab.
        assertEquals(R.id.i_appoint, activity.getViewBind().barView.getSelectedItemId());
    }

    /** Service-order rights: a patient without a paid service order is offered the service. */
    @Test
    public void withoutAPaidOrderTheServiceIsOffered() throws Exception {
        // The seeded orders exist before the user is created; this one is changed to unpaid.
        order("P100001").addProperty("paid", false);
        ChronicRun.user(server, "13800000001", "P100001", "张伟");
        NewChronicFragment tab = ChronicRun.openTab(main);
        Screens.waitFor(() -> tab.getViewModel().getChargeBean().getValue() != null);

        // The charge bean reports no charge, and the offer panel is shown.
        assertFalse(tab.getViewModel().getChargeBean().getValue().isCharge());
        assertEquals(View.VISIBLE, tab.getViewBind().constraintSer.getVisibility());
    }

    /** A user with a card of its own but no service order (the consent answer is empty) is told so and offered the service. */
    @Test
    public void withoutAnOrderTheTabOffersTheService() throws Exception {
        // P100003 has a card but no order in the store.
        ChronicRun.user(server, "13800000002", "P100003", "李娜");
        NewChronicFragment tab = ChronicRun.openTab(main);
        Screens.waitFor(() -> tab.getViewModel().getChargeBean().getValue() != null);

        assertTrue(Screens.texts(tab.getView()).contains("You have not joined a chronic care service yet"));
        assertEquals(View.VISIBLE, tab.getViewBind().constraintSer.getVisibility());
    }

    /**
     * Consent gate: a paid order whose consent is not signed opens the consent page instead of the
     * dashboard; once the page has signed it and goes back through the bridge, the dashboard loads.
     */
    @Test
    public void anUnsignedPaidConsentOpensTheConsentPageFirst() throws Exception {
        JsonObject order = order("P100001");
        order.addProperty("consentSigned", false);
        ChronicRun.user(server, "13800000001", "P100001", "张伟");
        NewChronicFragment tab = ChronicRun.openTab(main);
        Intent[] started = new Intent[1];
        Screens.waitFor(() -> (started[0] = Screens.nextStarted(main[0])) != null
                && started[0].getComponent().getClassName().equals(WebChronicNoToolbarActivity.class.getName()));
        // The consent page is the chronic web base plus the order's id, which is 1 for the seeded
        // order.
        String consentPage = Api.INSTANCE.getBASE_WEB_CHRONIC_URL() + "informedConsent?orderId=1";
        assertEquals(consentPage, started[0].getStringExtra("path"));
        assertTrue(started[0].getBooleanExtra("isFormInformedConsent", false));
        // The dashboard has not loaded while consent is pending.
        assertFalse(Screens.texts(tab.getView()).contains("6.2"));

        WebChronicNoToolbarActivity page = (WebChronicNoToolbarActivity) Screens.launch(started[0]);
        // The page appends the token to the path it was given.
        assertTrue(shadowOf(page.getViewBind().webAppoint).getLastLoadedUrl().startsWith(consentPage + "&token="));
        // Marked signed on the server before the bridge's GoBack, so the reload after returning
        // finds the consent signed.
        order.addProperty("consentSigned", true);
        Object bridge = shadowOf(page.getViewBind().webAppoint).getJavascriptInterface("Android");
        bridge.getClass().getMethod("GoBack").invoke(bridge);
        assertTrue(page.isFinishing());
        // The page returns RESULT_CANCELED with no data, and the tab still reloads and shows the
        // dashboard.
        shadowOf(main[0]).receiveResult(started[0], Activity.RESULT_CANCELED, null);
        Screens.waitFor(() -> Screens.texts(tab.getView()).contains("6.2"));
    }

    /** Consent gate of a free service (unpaid order): its consent is signed in the app's dialog, on the server. */
    @Test
    public void aFreeServiceIsSignedFromTheConsentDialog() throws Exception {
        JsonObject order = order("P100001");
        order.addProperty("paid", false);
        order.addProperty("consentSigned", false);
        ChronicRun.user(server, "13800000001", "P100001", "张伟");
        NewChronicFragment tab = ChronicRun.openTab(main);
        // Waits until the consent state has loaded and no request is running before tapping.
        Screens.waitFor(() -> tab.getViewModel().getInformedConsentBean().getValue() != null && !tab.getViewModel().isRequesting());

        // llPople opens the consent dialog; its btManual button signs the consent, which shows as
        // the stored order turning consentSigned true.
        tab.getViewBind().llPople.performClick();
        Screens.waitFor(() -> ChronicRun.showing(InformedConsentTool.class) != null);
        ChronicRun.showing(InformedConsentTool.class).findViewById(R.id.btManual).performClick();
        Screens.waitFor(() -> order.get("consentSigned").getAsBoolean());
    }

    /**
     * Returns the stored order for that pid itself, so the tests' edits change what the server
     * answers; a pid with no seeded order fails with an AssertionError naming it.
     */
    private JsonObject order(String pid) {
        for (JsonElement e : server.store().list("chronicOrders")) {
            if (pid.equals(e.getAsJsonObject().get("pid").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no order of " + pid);
    }
}
