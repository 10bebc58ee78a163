/*
 * Tests how ScanUtils handles scanned codes under Robolectric. The first test goes the whole way:
 * it logs in, opens MainActivity and taps the home scan button. It then runs the zxing
 * CaptureActivity with a preset code and hands its result back to MainActivity, which routes the
 * code to the VIP page. The other tests call ScanUtils.scanLauncher directly from a bare Activity
 * through scan(), so only the code decides what starts.
 */
package com.lordator.sino.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.chronicdisease.ScanUtils;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.web.activity.WebDetailActivity;
import com.lordator.sino.ui.vip.acitvity.VipActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home scan button opens the scanner; the code it reads leads where ScanUtils sends it (a VIP code: the VIP
 * page). Links open only on the app's own hosts.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanFromHomeTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // Set, together with the camera permission, before any activity starts, so the scan button
        // can launch the scanner without a permission request.
        PreferenceHelper.INSTANCE.setConfigIsPrivacy(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void vipCodeOpensTheVipPage() throws Exception {
        Screens.logIn(server, "13800000009");
        FragmentActivity main = (FragmentActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Finds the HomeFragment among the main activity's fragments; it stays null if none is
        // attached.
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }

        home.getViewBind().imageScan1.performClick();
        // The scanner is started for result; its intent is kept so the result can be delivered
        // against it.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // The static codeInView is what the launched CaptureActivity returns as the scanned code.
        CaptureActivity.codeInView = "VIP20240001";
        Activity capture = Screens.launch(scan);
        // The capture activity's result goes back to MainActivity, and idle lets the routing run.
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Screens.idle();

        Intent next = Screens.nextStarted(main);
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        // The VIP page receives the scanned code unchanged in vipContent.
        assertEquals("VIP20240001", next.getStringExtra("vipContent"));
    }

    @Test
    public void scannedLinksOpenOnlyOnTheAppsHosts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A host that only begins with the app's host but belongs to another domain starts
        // nothing, while a subdomain of the app's host opens WebDetailActivity.
        scan(activity, "https://health-app.example.evil.com/x");
        assertNull(Screens.nextStarted(activity));

        scan(activity, "https://m.health-app.example/news/1");
        Intent page = Screens.nextStarted(activity);
        assertEquals(WebDetailActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void aBlindCodeWithoutABoxNumberOpensNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A blind-box code without a box number starts nothing.
        scan(activity, "blindbox");
        assertNull(Screens.nextStarted(activity));
    }

    /** Hands a scanned code to ScanUtils as the scanner's result, from a bare activity. */
    private static void scan(Activity activity, String code) {
        // The code goes in as the codedContent extra, the way the scanner returns it; the callback
        // ignores the content and returns Unit.
        ScanUtils.INSTANCE.scanLauncher(new Intent().putExtra("codedContent", code), activity, content -> kotlin.Unit.INSTANCE);
    }
}
