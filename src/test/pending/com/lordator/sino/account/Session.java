package com.lordator.sino.account;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordator.sino.MyApp;
import com.lordator.sino.bean.user.UserInfoBean;
import com.lordator.sino.manager.JsonManagerHelper;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.utils.MyConstants;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** A user logged in on the server stand-in, kept in the app the way its login screens keep one. */
final class Session {

    private static String token;

    private Session() {
    }

    /** Logs the phone in with the code the server sends it; returns the server's user. */
    static JsonObject logIn(AppServer server, String phone) throws Exception {
        token = null;
        post(server, "/app/apt/api/code/send", "account=" + phone);
        String code = server.store().lastCodeSentTo(phone);
        JsonObject login = post(server, "/app/apt/api/portal/login", "account=" + phone + "&code=" + code)
                .getAsJsonObject("data");
        JsonObject user = login.getAsJsonObject("userInfo");
        token = login.get("token").getAsString();
        MyApp.Companion.setToken(token);
        PreferenceHelper.INSTANCE.setToken(token);
        PreferenceHelper.INSTANCE.setChronicToken(login.get("crmToken").getAsString());
        PreferenceHelper.INSTANCE.setConfigIsLogin(true);
        UserInfoBean bean = new Gson().fromJson(user, UserInfoBean.class);
        PreferenceHelper.INSTANCE.setConfigUserInfo(JsonManagerHelper.Companion.getHelper().beanToStr(bean));
        MyConstants.UserCommon.INSTANCE.setUserInfo(bean);
        return user;
    }

    /** Completes the logged-in user's profile as CompleteActivity does after a first login. */
    static void complete(AppServer server, String lastName, String firstName, String birthday) throws Exception {
        post(server, "/app/apt/api/portal/update", "lastName=" + URLEncoder.encode(lastName, StandardCharsets.UTF_8)
                + "&firstName=" + URLEncoder.encode(firstName, StandardCharsets.UTF_8)
                + "&birthday=" + birthday + "&sex=1");
    }

    private static JsonObject post(AppServer server, String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.address() + path))
                .header("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                .header("token", token == null ? "" : token)
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }
}
