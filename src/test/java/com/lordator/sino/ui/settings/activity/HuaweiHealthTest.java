/*
 * Robolectric test of binding the phone through Huawei Health on HuaweiHealthActivity.
 * HealthKitService is reset before each test and signed in with an access token, so the kit treats
 * a Huawei ID as present. Each authorization the screen asks for is answered by consent(), which
 * must run once per request and in the order the screen makes them. Here that is once on opening,
 * once after tapping tvToOpen and once more after the binding. Success is judged by the stored
 * binding, by HuaweiSuccessActivity being started and by which panels show.
 */
package com.lordator.sino.ui.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.hihealth.HealthKitService;
import com.huawei.hms.hihealth.activity.HealthKitAuthHubActivity;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** With a Huawei ID on the phone, opening Huawei Health grants the app its scopes and binds the phone. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiHealthTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // Clears the kit's sign-in state so one test's sign-in never carries into the next.
        HealthKitService.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** The kit's consent screen (its stand-in) answers the authorization the activity asked for. */
    private static void consent(Activity screen) {
        // Takes the screen's next startActivityForResult; if the screen has not asked yet, there
        // is no request and the call fails, so consent() must follow each request in turn.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(HealthKitAuthHubActivity.class.getName(), request.intent.getComponent().getClassName());
        // setup() runs the hub through its start-up, so it has set a result code and intent before
        // they are read back.
        Activity hub = Robolectric.buildActivity(HealthKitAuthHubActivity.class, request.intent).setup().get();
        // Delivers the hub's result to the screen as the answer to that same request intent.
        shadowOf(screen).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        Screens.idle();
    }

    private JsonObject binding() {
        for (JsonElement e : server.store().list("patientDevices")) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void openingWithASignedInHuaweiIdBindsThePhone() throws Exception {
        Screens.logIn(server, "13800000032");
        // Signs the kit in with an access token before the screen opens, so its first
        // authorization finds a signed-in ID.
        HealthKitService.signIn("hw-access-32");
        // as AddDeviceActivity opens it for the dictionary's Huawei Health entry
        Activity screen = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), HuaweiHealthActivity.class)
                .putExtra("id", "6").putExtra("title", "华为运动健康").putExtra("isBinding", false));
        // Answers the authorization made on opening; only after that is the switch checked.
        consent(screen);
        assertTrue(((Switch) screen.findViewById(R.id.switch1)).isChecked());
        // not bound yet: the screen offers binding, not its bound panel
        Screens.waitFor(() -> screen.findViewById(R.id.conHuawei).getVisibility() == View.GONE);

        screen.findViewById(R.id.tvToOpen).performClick();
        // Tapping tvToOpen makes a second authorization request, answered here before the binding
        // is stored.
        consent(screen);
        Screens.waitFor(() -> binding() != null);

        assertEquals("6", binding().get("deviceId").getAsString());
        // The phone is bound under its Android ID from Utils as sno, not under a device MAC.
        assertEquals(Utils.INSTANCE.getAndroidId(), binding().get("sno").getAsString());
        boolean[] success = {false};
        Screens.waitFor(() -> {
            // Drains every started intent on each poll, because other screens may start before or
            // after HuaweiSuccessActivity; the OR keeps the flag true once it has been seen.
            for (Intent next = Screens.nextStarted(screen); next != null; next = Screens.nextStarted(screen)) {
                success[0] |= HuaweiSuccessActivity.class.getName().equals(next.getComponent().getClassName());
            }
            return success[0];
        });

        // bound, the screen asks the kit again and sets up its bound panel
        consent(screen);
        // llLog going away marks the bound set-up as finished; the two assertions after it read
        // the final panel states.
        Screens.waitFor(() -> screen.findViewById(R.id.llLog).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.conHuawei).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btBind).getVisibility());
    }
}
