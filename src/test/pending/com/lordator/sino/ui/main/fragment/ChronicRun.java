package com.lordator.sino.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.activity.MainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/** Test helper for the chronic tab: a user logged in with a card of its own, and the tab opened from MainActivity. */
final class ChronicRun {

    private ChronicRun() {
    }

    /**
     * Logs the phone in on the server (code sent, code used) and gives its user a card of its own for
     * the hospital record pid; returns the user. With app true, the app holds the login as the login
     * screen leaves it (token, crmToken, user info).
     */
    static JsonObject user(AppServer server, String phone, String pid, String name, boolean app) throws Exception {
        post(server, "/app/apt/api/code/send", "account=" + phone);
        String code = server.store().lastCodeSentTo(phone);
        JsonObject login = JsonParser.parseString(post(server, "/app/apt/api/portal/login",
                "account=" + phone + "&code=" + code)).getAsJsonObject().getAsJsonObject("data");
        JsonObject user = login.getAsJsonObject("userInfo");
        int userId = user.get("id").getAsInt();
        JsonObject card = new JsonObject();
        int id = server.store().nextId("patients");
        card.addProperty("id", id);
        card.addProperty("userId", userId);
        card.addProperty("patId", String.valueOf(id));
        card.addProperty("ties", 1);
        card.addProperty("name", name);
        card.addProperty("gender", 1);
        card.addProperty("phoneNo", phone);
        card.addProperty("pId", pid);
        server.store().list("patients").add(card);
        if (app) {
            PreferenceHelper.INSTANCE.setToken(login.get("token").getAsString());
            PreferenceHelper.INSTANCE.setConfigIsLogin(true);
            PreferenceHelper.INSTANCE.setConfigUserInfo(user.toString());
            PreferenceHelper.INSTANCE.setChronicToken(login.get("crmToken").getAsString());
        }
        user.addProperty("cardId", id);
        return user;
    }

    /** Starts MainActivity, taps the fourth tab and returns it once its fragment is there. */
    static NewChronicFragment openTab(FragmentActivity[] main) throws Exception {
        Activity activity = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main[0] = (FragmentActivity) activity;
        activity.findViewById(R.id.i_consult).performClick();
        Screens.waitFor(() -> tab(main[0]) != null && tab(main[0]).getView() != null);
        return tab(main[0]);
    }

    private static NewChronicFragment tab(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewChronicFragment) return (NewChronicFragment) f;
        }
        return null;
    }

    private static String post(AppServer server, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.address() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
