package com.lordator.sino.ui.message;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.message.activity.ChronicMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: the message centre lists the server's message types for the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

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
    public void messageCentreShowsTheMessageTypes() throws Exception {
        Screens.logIn(server, "13800000010");
        Activity centre = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ChronicMessageActivity.class));
        Screens.waitFor(() -> Screens.texts(centre.getWindow().getDecorView()).contains("System messages"));
        assertTrue(Screens.texts(centre.getWindow().getDecorView()).contains("Care team"));
    }
}
