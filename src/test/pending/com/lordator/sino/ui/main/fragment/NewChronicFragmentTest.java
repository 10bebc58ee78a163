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
import org.robolectric.shadows.ShadowDialog;

/** J25: the chronic disease dashboard of the fourth tab, behind its consent gate. */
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
     * A patient with a running, signed service order sees its groups and latest readings, and once the
     * rights of the order; "I know" records that they were shown.
     */
    @Test
    public void theTabShowsTheDashboardOfTheOwnFile() throws Exception {
        ChronicRun.user(server, "13800000001", "P100001", "张伟", true);
        NewChronicFragment tab = ChronicRun.openTab(main);
        Screens.waitFor(() -> Screens.texts(tab.getView()).contains("6.2"));

        assertTrue(Screens.texts(tab.getView()).contains("我的数据"));
        assertTrue(Screens.texts(tab.getView()).contains("128"));
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HealthRightsTool);
        HealthRightsTool rights = (HealthRightsTool) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(rights.getWindow().getDecorView()).contains("健康管理师随访"));
        rights.findViewById(R.id.tvIKnow).performClick();
        Screens.waitFor(() -> server.store().list("chronicOnlyStatus").size() == 1);
    }

    /** A paid order whose consent is not signed: the consent page opens and the dashboard does not load. */
    @Test
    public void anUnsignedPaidConsentOpensTheConsentPageInstead() throws Exception {
        order("P100001").addProperty("consentSigned", false);
        ChronicRun.user(server, "13800000001", "P100001", "张伟", true);
        NewChronicFragment tab = ChronicRun.openTab(main);
        Intent[] started = new Intent[1];
        Screens.waitFor(() -> (started[0] = Screens.nextStarted(main[0])) != null
                && started[0].getComponent().getClassName().equals(WebChronicNoToolbarActivity.class.getName()));

        assertEquals("informedConsent?orderId=1", started[0].getStringExtra("path"));
        assertTrue(started[0].getBooleanExtra("isFormInformedConsent", false));
        assertFalse(Screens.texts(tab.getView()).contains("我的数据"));
    }

    /** A free service (the trial) asks for its consent in the app; agreeing signs it on the server. */
    @Test
    public void aFreeServiceIsSignedFromTheConsentDialog() throws Exception {
        JsonObject order = order("P100001");
        order.addProperty("paid", false);
        order.addProperty("consentSigned", false);
        ChronicRun.user(server, "13800000001", "P100001", "张伟", true);
        NewChronicFragment tab = ChronicRun.openTab(main);
        Screens.waitFor(() -> tab.getViewModel().getInformedConsentBean().getValue() != null && !tab.getViewModel().isRequesting());

        tab.getViewBind().llPople.performClick();
        Screens.idle();
        InformedConsentTool dialog = (InformedConsentTool) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btManual).performClick();
        Screens.waitFor(() -> order.get("consentSigned").getAsBoolean());
    }

    private JsonObject order(String pid) {
        for (JsonElement e : server.store().list("chronicOrders")) {
            if (pid.equals(e.getAsJsonObject().get("pid").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no order of " + pid);
    }
}
