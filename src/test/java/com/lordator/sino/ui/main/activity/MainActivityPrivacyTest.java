/*
 * Opens MainActivity with no stored consent and answers its privacy dialog. Declining must leave
 * the flag false and finish the activity. Accepting must store the flag, close the dialog and keep
 * the activity open. The SDK start is checked by polling an IM SDK login until its callback
 * reports success. openMain keeps the launched activity in a field for the later asserts.
 */
package com.lordator.sino.ui.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The privacy policy on the first MainActivity; declining closes the app, the SDKs start only on accepting. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPrivacyTest {

    private AppServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Dialog openMain() throws Exception {
        main = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails here if no dialog is showing, before any view is looked up on it.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void decliningClosesTheApp() throws Exception {
        Dialog dialog = openMain();

        dialog.findViewById(R.id.tv_agree_no).performClick();
        // Runs the posted work, so the finish and the preference write have happened before the
        // asserts.
        Screens.idle();

        assertFalse(PreferenceHelper.INSTANCE.getConfigIsPrivacy());
        assertTrue(main.isFinishing());
    }

    @Test
    public void acceptingStoresConsentAndStartsTheSdks() throws Exception {
        Dialog dialog = openMain();

        dialog.findViewById(R.id.tv_agree).performClick();
        Screens.idle();

        assertTrue(PreferenceHelper.INSTANCE.getConfigIsPrivacy());
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        // Each poll makes a fresh login attempt, so an attempt made before the SDK was ready does
        // not fail the test. The wait ends when one attempt returns 0.
        Screens.waitFor(() -> imLoginCode() == 0);
    }

    /** 0 when the IM SDK (started by MyApp.initFirstList) takes a login, else its error code. */
    private static int imLoginCode() {
        // -1 means no callback has run yet. In that case the caller sees -1 and polls again.
        AtomicInteger code = new AtomicInteger(-1);
        V2TIMManager.getInstance().login("u1", "sig", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                code.set(0);
            }

            @Override
            public void onError(int c, String desc) {
                code.set(c);
            }
        });
        // Idling lets a callback posted to the main looper run before the code is read.
        Screens.idle();
        return code.get();
    }
}
