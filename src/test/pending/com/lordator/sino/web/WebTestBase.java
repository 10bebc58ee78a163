package com.lordator.sino.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordator.sino.Screens;
import com.lordator.sino.bean.user.UserInfoBean;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.utils.MyConstants;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

/**
 * The web, member and mall tests' session: the server stand-in, and a user logged in as the app's login
 * stores it (token, chronic token, user info), with an own card at member level V2 (as a purchase leaves it).
 */
public abstract class WebTestBase {

    protected AppServer server;
    protected JsonObject user;

    @Before
    public void logIn() throws Exception {
        server = AppServer.start();
        String phone = "13900000037";
        post("/app/apt/api/code/send", "account=" + phone);
        String code = server.store().lastCodeSentTo(phone);
        JsonObject login = post("/app/apt/api/portal/login", "account=" + phone + "&code=" + code)
                .getAsJsonObject("data");
        user = login.getAsJsonObject("userInfo");
        PreferenceHelper.INSTANCE.setToken(login.get("token").getAsString());
        PreferenceHelper.INSTANCE.setChronicToken(login.get("crmToken").getAsString());
        PreferenceHelper.INSTANCE.setConfigIsLogin(true);
        MyConstants.UserCommon.INSTANCE.setUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        // The user's own card, at member level V2 (as a purchase leaves it).
        JsonObject card = new JsonObject();
        card.addProperty("id", server.store().nextId("patients"));
        card.addProperty("userId", user.get("id").getAsInt());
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
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private JsonObject post(String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.address() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** Lets the main looper run while the app's requests come back, until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Screens.idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static Intent waitForNext(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Screens.nextStarted(activity)) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
