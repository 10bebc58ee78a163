package com.lordator.sino.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.chronicdisease.WebChronicNoToolbarActivity;
import com.lordator.sino.weight.HealthRightsTool;
import com.lordator.sino.weight.InformedConsentTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J25: the chronic disease dashboard of the fourth tab, behind its consent gate and with its service-order rights. */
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
        server.stop();
    }

    /**
     * A patient with a running, signed service order sees the latest readings of its own file, and once
     * the rights of the order; "I know" records on the server that they were shown.
     */
    @Test
    public void theTabShowsTheDashboardOfTheOwnFile() throws Exception {
        ChronicRun.user(server, "13800000001", "P100001", "张伟");
        NewChronicFragment tab = ChronicRun.openTab(main);
        Screens.waitFor(() -> Screens.texts(tab.getView()).contains("6.2"));
        assertTrue(Screens.texts(tab.getView()).contains("128"));

        Screens.waitFor(() -> ChronicRun.showing(HealthRightsTool.class) != null);
        HealthRightsTool rights = ChronicRun.showing(HealthRightsTool.class);
        assertTrue(Screens.texts(rights.getWindow().getDecorView()).contains("Care manager follow-up"));
        rights.findViewById(R.id.tvIKnow).performClick();
        Screens.waitFor(() -> server.store().list("chronicOnlyStatus").size() == 1);
    }

    /** Consent gate: a paid order whose consent is not signed opens the consent page; the dashboard does not load. */
    @Test
    public void anUnsignedPaidConsentOpensTheConsentPageInstead() throws Exception {
        order("P100001").addProperty("consentSigned", false);
        ChronicRun.user(server, "13800000001", "P100001", "张伟");
        NewChronicFragment tab = ChronicRun.openTab(main);
        Intent[] started = new Intent[1];
        Screens.waitFor(() -> (started[0] = Screens.nextStarted(main[0])) != null
                && started[0].getComponent().getClassName().equals(WebChronicNoToolbarActivity.class.getName()));

        assertEquals("informedConsent?orderId=1", started[0].getStringExtra("path"));
        assertTrue(started[0].getBooleanExtra("isFormInformedConsent", false));
        assertFalse(Screens.texts(tab.getView()).contains("6.2"));
    }

    /** Consent gate of a free service (unpaid order): its consent is signed in the app's dialog, on the server. */
    @Test
    public void aFreeServiceIsSignedFromTheConsentDialog() throws Exception {
        JsonObject order = order("P100001");
        order.addProperty("paid", false);
        order.addProperty("consentSigned", false);
        ChronicRun.user(server, "13800000001", "P100001", "张伟");
        NewChronicFragment tab = ChronicRun.openTab(main);
        Screens.waitFor(() -> tab.getViewModel().getInformedConsentBean().getValue() != null && !tab.getViewModel().isRequesting());

        tab.getViewBind().llPople.performClick();
        Screens.waitFor(() -> ChronicRun.showing(InformedConsentTool.class) != null);
        ChronicRun.showing(InformedConsentTool.class).findViewById(R.id.btManual).performClick();
        Screens.waitFor(() -> order.get("consentSigned").getAsBoolean());
    }

    private JsonObject order(String pid) {
        for (JsonElement e : server.store().list("chronicOrders")) {
            if (pid.equals(e.getAsJsonObject().get("pid").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no order of " + pid);
    }
}
