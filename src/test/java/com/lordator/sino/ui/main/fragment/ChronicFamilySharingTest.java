/*
 * Exercises the family-sharing flow on MainActivity. setUp stores an owner with a card, a sharing
 * record that expires a day later, and a camera grant. openAndScan logs the guardian in, taps scan
 * on the home tab, runs CaptureActivity with a preset code and hands its result back to
 * MainActivity. The scan then leads to the phone dialog, or to a refusal when the record already
 * names a guardian. The sharing record is the store's own object, so tests read guardianUserId
 * straight from it.
 */
package com.lordator.sino.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean;
import com.lordator.sino.weight.ShareInPutPhoneTool;
import com.lordator.sino.weight.SwitchFamilyPatientsTool;
import com.lordator.sino.weight.TowNoTitleTool;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A family member's chronic data shared with a guardian through the GL_FamilySharing QR code, scanned on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ChronicFamilySharingTest {

    private AppServer server;
    /**
     * A one-element array, the shape that ChronicRun.openTab fills. Here openAndScan fills it.
     */
    private final FragmentActivity[] main = new FragmentActivity[1];
    private JsonObject share;
    private int guardianId;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // 李娜 (phone 13800000002) shares her file: the QR code her chronic page shows.
        JsonObject owner = ChronicRun.user(server, "13800000002", "P100003", "李娜");
        share = new JsonObject();
        share.addProperty("id", 1);
        share.addProperty("userId", owner.get("id").getAsInt());
        share.addProperty("cardId", owner.get("cardId").getAsInt());
        // The expiry is one day ahead, in the store's text format, so the code is still valid when
        // scanned.
        share.addProperty("expires", LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        server.store().list("familySharing").add(share);
        // Granted up front, so tapping scan starts CaptureActivity with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** The guardian scans the code, completes the sharer's phone, then has her among the members and views her readings. */
    @Test
    public void scanningTheSharingCodeAndTheSharersPhoneAddsTheMember() throws Exception {
        NewChronicFragment tab = openAndScan("13800000001");
        assertTrue(tab.isResumed());
        ShareInPutPhoneTool dialog = ChronicRun.showing(ShareInPutPhoneTool.class);
        ((EditText) dialog.findViewById(R.id.et_code)).setText("0000");
        dialog.findViewById(R.id.tvConfirmSharing).performClick();

        Screens.waitFor(() -> member(tab, "李娜") != null);
        assertTrue(member(tab, "李娜").isGuardian());
        // On success the server writes the guardian's user id into the sharing record.
        assertEquals(guardianId, share.get("guardianUserId").getAsInt());

        // Waits for the tab's requests to settle and for the first shown reading, 6.2. Only then
        // can the later 5.4 come from the member switch alone.
        Screens.waitFor(() -> !tab.getViewModel().isRequesting() && Screens.texts(tab.getView()).contains("6.2"));
        tab.getViewBind().llPople.performClick();
        Screens.waitFor(() -> ChronicRun.showing(SwitchFamilyPatientsTool.class) != null);
        SwitchFamilyPatientsTool members = ChronicRun.showing(SwitchFamilyPatientsTool.class);
        // The row position comes from the dialog's own list, so it holds whatever order the server
        // returns.
        int at = members.getApt().getLists().indexOf(member(tab, "李娜"));
        // Scrolling first and then waiting for the view holder makes sure the row is bound before
        // it is clicked.
        members.getViewBind().recycler.scrollToPosition(at);
        Screens.waitFor(() -> members.getViewBind().recycler.findViewHolderForAdapterPosition(at) != null);
        members.getViewBind().recycler.findViewHolderForAdapterPosition(at).itemView.performClick();
        Screens.waitFor(() -> Screens.texts(tab.getView()).contains("5.4"));
    }

    /** A wrong phone keeps the dialog open with its error, and nothing is shared. */
    @Test
    public void aWrongPhoneSharesNothing() throws Exception {
        openAndScan("13800000001");
        ShareInPutPhoneTool dialog = ChronicRun.showing(ShareInPutPhoneTool.class);
        ((EditText) dialog.findViewById(R.id.et_code)).setText("1111");
        dialog.findViewById(R.id.tvConfirmSharing).performClick();

        Screens.waitFor(() -> dialog.findViewById(R.id.tvPutError).isShown());
        assertTrue(dialog.isShowing());
        assertFalse(share.has("guardianUserId"));
    }

    /** A code used once shows why it cannot be used again instead of the phone dialog. */
    @Test
    public void aUsedCodeIsRefused() throws Exception {
        // Giving the record a guardian already makes the code count as used.
        share.addProperty("guardianUserId", 999);
        openAndScan("13800000001");

        assertEquals(null, ChronicRun.showing(ShareInPutPhoneTool.class));
        assertTrue(Screens.texts(ChronicRun.showing(TowNoTitleTool.class).getWindow().getDecorView()).contains("The QR code has been used"));
    }

    /** The guardian taps scan on the home tab and the camera sees the sharing code; the fourth tab answers it. */
    private NewChronicFragment openAndScan(String phone) throws Exception {
        guardianId = ChronicRun.user(server, phone, "P100001", "张伟").get("id").getAsInt();
        main[0] = ChronicRun.openMain();
        ChronicRun.find(main[0], HomeFragment.class).getViewBind().imageScan1.performClick();
        Screens.idle();
        Intent scan = Screens.nextStarted(main[0]);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // CaptureActivity returns codeInView as the scanned text. The text's Code and Id
        // parameters select the sharing record with id 1.
        CaptureActivity.codeInView = "https://health-app.example/share?Code=GL_FamilySharing&Id=1";
        // Built from the scan Intent, so its result is the one it would return to MainActivity.
        Activity camera = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Robolectric does not carry a result between activities on its own. The camera's result
        // intent is therefore handed to MainActivity as the answer to the scan Intent.
        shadowOf(main[0]).receiveResult(scan, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        // Either dialog ends the wait, so one helper serves the accepted code and the refused one.
        Screens.waitFor(() -> ChronicRun.showing(ShareInPutPhoneTool.class) != null || ChronicRun.showing(TowNoTitleTool.class) != null);
        return ChronicRun.tab(main[0]);
    }

    /**
     * Looks a member up by name in the view model's current family list. It returns null while the
     * list is unset or when no member has that name.
     */
    private static FamilyListBean member(NewChronicFragment tab, String name) {
        List<FamilyListBean> list = tab.getViewModel().getFamilyList().getValue();
        if (list == null) return null;
        for (FamilyListBean b : list) if (name.equals(b.getName())) return b;
        return null;
    }
}
