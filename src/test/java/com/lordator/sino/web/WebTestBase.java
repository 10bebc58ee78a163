/*
 * Gives the web, member and mall tests a fresh session for each test. logIn starts a server, logs
 * a phone number in through Screens and seeds the user's own card in the patients list; stop shuts
 * the server down after each test. Subclasses read server and user directly. The static helpers
 * find the first web view in a view tree, wait for the next started activity, collect a screen's
 * texts and turn an id name into its resource id.
 */
package com.lordator.sino.web;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;

/**
 * The web, member and mall tests' session: the server stand-in, and a user logged in as the app's login
 * stores it (token, chronic token, user info), with an own card at member level V2 (as a purchase leaves it).
 */
public abstract class WebTestBase {

    protected AppServer server;
    /**
     * The user object the login returned; tests read its id to seed data and to build expected
     * addresses.
     */
    protected JsonObject user;

    @Before
    public void logIn() throws Exception {
        server = AppServer.start();
        user = Screens.logIn(server, "13900000037");
        // The user's own card, at member level V2 (as a purchase leaves it).
        JsonObject card = new JsonObject();
        // The id comes from the store's next patients id, so the seeded card does not clash with
        // ids the server hands out.
        card.addProperty("id", server.store().nextId("patients"));
        card.addProperty("userId", user.get("id").getAsInt());
        // The pid that the other tests expect, as in the mall path and the bound VIP card.
        card.addProperty("pId", "P370001");
        card.addProperty("patId", "37");
        card.addProperty("ties", 1);
        card.addProperty("name", "张三");
        card.addProperty("birthday", "1990-01-01");
        card.addProperty("vipLevel", "V2");
        server.store().list("patients").add(card);
    }

    @After
    public void stop() {
        server.stop();
    }

    // --- helpers ---

    static WebView webView(View view) {
        // Depth-first search that returns the first android.webkit.WebView found, or null; a web
        // view of another class is not matched.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Intent waitForNext(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the intent, since the poll returns only a
        // boolean; the one-element array is what lets the lambda write it.
        Screens.waitFor(() -> (next[0] = Screens.nextStarted(activity)) != null);
        return next[0];
    }

    static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    static int id(Activity activity, String name) {
        // Looks the id up by name at run time, so tests reach views whose R ids they don't
        // reference; an unknown name gives 0.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
