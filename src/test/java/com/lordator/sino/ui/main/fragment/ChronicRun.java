/*
 * Shared setup for the chronic-tab tests. user logs a phone in and stores a card of its own, and
 * openMain and openTab launch MainActivity with consent already set. find, tab and showing locate
 * fragments and dialogs once they exist. Lookups return null instead of throwing, so callers can
 * poll them in Screens.waitFor. The tests call user before openMain, so the activity starts with
 * the login already kept.
 */
package com.lordator.sino.ui.main.fragment;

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
        // One id serves as the card id and, as text, as its patId. The user object also gets it as
        // cardId, which the sharing test copies into its record.
        int id = server.store().nextId("patients");
        card.addProperty("id", id);
        card.addProperty("userId", user.get("id").getAsInt());
        card.addProperty("patId", String.valueOf(id));
        // ties 1 is the value the home tests give the user's own card, against 3 for another
        // member.
        card.addProperty("ties", 1);
        card.addProperty("name", name);
        card.addProperty("gender", 1);
        card.addProperty("phoneNo", phone);
        card.addProperty("pId", pid);
        server.store().list("patients").add(card);
        user.addProperty("cardId", id);
        return user;
    }

    /** Starts MainActivity (its privacy notice accepted before) on the home tab. */
    static FragmentActivity openMain() throws Exception {
        PreferenceHelper.INSTANCE.setConfigIsPrivacy(true);
        // Clears the fragment's static user info, so a member chosen in an earlier test does not
        // carry over.
        NewChronicFragment.setUserInfo(null);
        return (FragmentActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Starts MainActivity, taps the fourth tab and returns its fragment once its view is there. */
    static NewChronicFragment openTab(FragmentActivity[] main) throws Exception {
        main[0] = openMain();
        main[0].findViewById(R.id.i_consult).performClick();
        return tab(main[0]);
    }

    /** The fragment of the fourth tab, once its view is there. */
    static NewChronicFragment tab(FragmentActivity main) throws Exception {
        // The fragment and its view must both exist, because callers read views from it at once.
        Screens.waitFor(() -> find(main, NewChronicFragment.class) != null && find(main, NewChronicFragment.class).getView() != null);
        return find(main, NewChronicFragment.class);
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only the activity's own fragments are searched, not child fragments. The first
            // instance of the type wins.
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The newest dialog of that type showing now, or null. */
    static <T extends Dialog> T showing(Class<T> type) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // getShownDialogs lists dialogs in the order they were shown, so walking from the end
        // finds the newest. isShowing skips the ones already dismissed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return type.cast(shown.get(i));
        }
        return null;
    }

}
