package com.lordator.sino.ui.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helper for the chronic tab: a user logged in with a card of its own, and the tab opened from MainActivity. */
final class ChronicRun {

    private ChronicRun() {
    }

    /** Logs the phone in (the app keeps the login) and gives its user a card of its own for the record pid. */
    static JsonObject user(AppServer server, String phone, String pid, String name) throws Exception {
        JsonObject user = Screens.logIn(server, phone);
        JsonObject card = new JsonObject();
        int id = server.store().nextId("patients");
        card.addProperty("id", id);
        card.addProperty("userId", user.get("id").getAsInt());
        card.addProperty("patId", String.valueOf(id));
        card.addProperty("ties", 1);
        card.addProperty("name", name);
        card.addProperty("gender", 1);
        card.addProperty("phoneNo", phone);
        card.addProperty("pId", pid);
        server.store().list("patients").add(card);
        user.addProperty("cardId", id);
        return user;
    }

    /** Starts MainActivity, taps the fourth tab and returns its fragment once the dashboard has loaded. */
    static NewChronicFragment openTab(FragmentActivity[] main) throws Exception {
        PreferenceHelper.INSTANCE.setConfigIsPrivacy(true);
        NewChronicFragment.setUserInfo(null);
        Activity activity = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main[0] = (FragmentActivity) activity;
        activity.findViewById(R.id.i_consult).performClick();
        Screens.waitFor(() -> tab(main[0]) != null && tab(main[0]).getView() != null);
        return tab(main[0]);
    }

    /** The dialog of that type showing now, or null. */
    static <T extends Dialog> T showing(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    private static NewChronicFragment tab(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewChronicFragment) return (NewChronicFragment) f;
        }
        return null;
    }
}
