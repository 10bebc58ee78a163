/*
 * Checks each web host activity against the address it must load and the token hand-over that
 * follows. The helper open launches a host, asserts the loaded address and asks the "Android"
 * JavaScript bridge for the token. It then plays onPageFinished and returns the last script the
 * web view ran, which the tests compare with tokenScript. Other tests play a page without the
 * app's parameters or a page of another site, and check that no script runs. One checks that such
 * a site's alert leaves the host open. The server and the logged-in user come from WebTestBase.
 */
package com.lordator.sino.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.lordator.sino.Screens;
import com.lordator.sino.api.Api;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.ui.web.common.JSResultInterface;
import com.lordator.sino.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every web host opens the page its starter names, with the parameters its code adds, and hands the
 * login token to the page once it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class WebHostsTest extends WebTestBase {

    /**
     * Package prefix of the host activities, which host starts by class name.
     */
    private static final String PKG = "com.lordator.sino.ui.web.activity.";

    /**
     * Launches the host, checks the address it loaded and that the page's "Android" bridge answers the token,
     * finishes the page and returns what JS it ran last.
     */
    private String open(Intent intent, String url) throws Exception {
        Activity activity = Screens.launch(intent);
        WebView web = webView(activity.getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The bridge is fetched by the name the pages use and must hand out the token stored at
        // login.
        JSResultInterface bridge = (JSResultInterface) shadowOf(web).getJavascriptInterface("Android");
        assertEquals(PreferenceHelper.INSTANCE.getToken(), bridge.onEventToken());
        // onPageFinished is called directly because no real page loads. idle then runs what the
        // host posted, so the last evaluated script is the one sent after loading.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        Screens.idle();
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /**
     * Builds an explicit intent for a host by its simple class name; callers add the extras that
     * host reads.
     */
    private static Intent host(String name) {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + name);
    }

    /**
     * The script the hosts must run after loading, with the token in single quotes. The token is
     * read at call time, so it matches the one WebTestBase's login stored.
     */
    private static String tokenScript() {
        return "javascript:getJsWebview('" + PreferenceHelper.INSTANCE.getToken() + "')";
    }

    /** WebActivity type 8 (vaccines): the user's vaccine page, with the language. */
    @Test
    public void webActivityOpensTheVaccinePage() throws Exception {
        // The user's id fills the vaccine address through String.format before the app's web
        // parameters are added.
        String url = Utils.INSTANCE.addWebUrlEnParam(String.format(Api.INSTANCE.getVACCINE_URL(), user.get("id").getAsInt()));
        assertEquals(tokenScript(), open(host("WebActivity").putExtra("type", 8), url));
    }

    /** WebActivity type 6 (assessment) is a page that gets neither the parameters nor the token. */
    @Test
    public void webActivityGivesTheAssessmentPageNoToken() throws Exception {
        Intent intent = host("WebActivity").putExtra("type", 6);
        Activity activity = Screens.launch(intent);
        WebView web = webView(activity.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        // -1 means the loaded address has no language parameter, so the app's parameter helper was
        // not applied to it.
        assertEquals(-1, url.indexOf("language="));
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // Null means no script at all was evaluated after loading, not merely a different one.
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
    }

    /** A page of another site that the web host reaches gets no token. */
    @Test
    public void webActivityGivesAnotherSiteNoToken() throws Exception {
        Activity activity = Screens.launch(host("WebActivity").putExtra("type", 8));
        WebView web = webView(activity.getWindow().getDecorView());
        // The finished address belongs to another site, although the host loaded its own page; the
        // token must not be sent there.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://elsewhere.example/page");
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
    }

    /** A page of another site that a link opened in WebDetailActivity cannot close it by its alert. */
    @Test
    public void webDetailActivityIgnoresTheAlertOfAnotherSite() throws Exception {
        String url = Utils.INSTANCE.addWebUrlEnParam(Api.INSTANCE.getBASE_OTHER_WEB_URL() + "/health/news");
        Activity activity = Screens.launch(host("WebDetailActivity").putExtra("path", url));
        // This host's web view is of the com.tencent.smtt.sdk type, so it is taken by its resource
        // id and driven through that type's own chrome client.
        com.tencent.smtt.sdk.WebView web = activity.findViewById(id(activity, "web_base"));
        // Loading the other site first makes the alert arrive while that site is the current page.
        web.loadUrl("https://elsewhere.example/page");
        // The result is null. The message has the type that, coming from the app's own pages,
        // closes the host, so only the site check keeps it from acting.
        web.getWebChromeClient().onJsAlert(web, "https://elsewhere.example/page", "{\"type\":112}", null);
        Screens.idle();
        // isFinishing stays false only if the alert was ignored.
        assertFalse(activity.isFinishing());
    }

    /** WebDetailActivity (home web menus, jumpType 1) opens the menu's address. */
    @Test
    public void webDetailActivityOpensTheMenuPage() throws Exception {
        String url = Utils.INSTANCE.addWebUrlEnParam(Api.INSTANCE.getBASE_OTHER_WEB_URL() + "/health/news");
        assertEquals(tokenScript(), open(host("WebDetailActivity").putExtra("path", url), url));
    }

    /** WebNoToolbarFamilyActivity opens the family page it is given. */
    @Test
    public void familyHostOpensTheFamilyPage() throws Exception {
        String url = Utils.INSTANCE.addWebUrlEnParam(Api.INSTANCE.getBASE_OTHER_WEB_URL() + "/family/list");
        assertEquals(tokenScript(), open(host("WebNoToolbarFamilyActivity").putExtra("path", url), url));
    }

    /** WebNoToolbarDetailActivity opens the member card centre (menu sysPat-vipCenter). */
    @Test
    public void noToolbarHostOpensTheCardCentre() throws Exception {
        String url = Utils.INSTANCE.addWebUrlEnParam(Api.INSTANCE.getMEMBER_CARD_CENTER_URL());
        assertEquals(tokenScript(), open(host("WebNoToolbarDetailActivity").putExtra("path", url), url));
    }

    /** DetailWebActivity opens the detail page it is given. */
    @Test
    public void detailWebActivityOpensTheDetailPage() throws Exception {
        // DetailWebActivity reads its address from detailPath and must load it as given, without
        // the app's web parameters.
        String url = Api.INSTANCE.getBASE_OTHER_WEB_URL() + "/article/1";
        assertEquals(tokenScript(), open(host("DetailWebActivity").putExtra("detailPath", url), url));
    }
}
