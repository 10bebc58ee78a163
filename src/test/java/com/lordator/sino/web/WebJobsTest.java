/*
 * Runs the member, VIP, renewal, mall and bill flows through real screens, against a server
 * holding the data each test seeds. Each test adds JsonObjects to the server's store, launches a
 * screen, waits for it to load and clicks or touches views. It then inspects the intent that was
 * started, the next screen or the seeded object, which the server changes in place.
 * Screens.nextStarted only reports an intent, so tests that go further launch that intent
 * themselves. Views without ids are found by their text through viewWithText and walked up to the
 * nearest parent that takes clicks.
 */
package com.lordator.sino.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.api.Api;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.main.weight.MembershipCardRenewalTool;
import com.lordator.sino.ui.member.activity.MemberActivity;
import com.lordator.sino.ui.vip.acitvity.VipActivity;
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity;
import com.lordator.sino.ui.web.activity.WebVaccineActivity;
import com.lordator.sino.ui.web.activity.YouZanWebActivity;
import com.lordator.sino.utils.Utils;

import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Membership and the VIP card, bills and the Youzan mall through the app's screens,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest extends WebTestBase {

    /**
     * The member centre lists the rights of the server's catalogue (the app speaks the host's English); a
     * right opens the benefits page of the card's level, with what the card holds of it; claiming a coupon right
     * hands out its coupon, which Use then opens.
     */
    @Test
    public void memberCentreShowsTheRights() throws Exception {
        JsonObject held = new JsonObject(); // the card's outpatient coupon right, used twice, its coupon not claimed
        // Pid is the own card's pId seeded by WebTestBase.
        held.addProperty("Pid", "P370001");
        held.addProperty("RightsCode", "ZD1001");
        held.addProperty("VerifyCount", 2);
        held.addProperty("Status", "WaitClaim");
        server.store().list("patientRights").add(held);
        // The rights come from the server's catalogue, so the poll waits for a right's English
        // title rather than for the screen itself.
        Activity activity = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class));
        Screens.waitFor(() -> texts(activity).contains("Dedicated service"));
        assertTrue(texts(activity).contains("Outpatient coupon"));
        // The title's text view takes no clicks; the loop below climbs parents until it reaches
        // one with a click listener.
        View right = viewWithText(activity.getWindow().getDecorView(), "Dedicated service");
        while (!right.hasOnClickListeners()) right = (View) right.getParent();
        right.performClick();
        // nextStarted reports the intent without running it, so the benefits page is launched by
        // hand to check what it shows.
        Intent benefits = Screens.nextStarted(activity);
        // V2 is the own card's vipLevel from WebTestBase.
        assertEquals("V2", benefits.getStringExtra("name"));
        Activity page = Screens.launch(benefits);
        TextView count = page.findViewById(id(page, "tvUseCount"));
        // The dedicated service is not counted: the page says so once the card's count has come.
        Screens.waitFor(() -> page.getString(R.string.string_buxianshixici).contentEquals(count.getText()));
        assertFalse(texts(page).contains("专属客服")); // the rights' tabs speak English too

        // the member card's points mall entry opens the mall of the card
        View mall = viewWithText(activity.getWindow().getDecorView(), "Points mall");
        while (!mall.hasOnClickListeners()) mall = (View) mall.getParent();
        mall.performClick();
        // The mall's path must carry the own card's pid.
        assertTrue(Screens.nextStarted(activity).getStringExtra("path").contains("/member/points/mall?pid=P370001"));

        // the coupon right: Claim takes its coupon (the uses stay as they were), then Use opens that coupon
        View coupon = viewWithText(activity.getWindow().getDecorView(), "Outpatient coupon");
        while (!coupon.hasOnClickListeners()) coupon = (View) coupon.getParent();
        coupon.performClick();
        Activity rights = Screens.launch(Screens.nextStarted(activity));
        TextView button = rights.findViewById(id(rights, "tvDiagnosisBenefits"));
        // The button reads Claim because the seeded right's Status is WaitClaim. Touching it makes
        // the server hand out a coupon, after which the button reads Use now.
        Screens.waitFor(() -> "Claim".contentEquals(button.getText()));
        Screens.touch(button);
        Screens.waitFor(() -> "Use now".contentEquals(button.getText()));
        // The count stays at the seeded VerifyCount of 2, so claiming does not count as a use.
        assertEquals("Used 2 times", ((TextView) rights.findViewById(id(rights, "tvUseCount"))).getText().toString());
        Thread.sleep(400); // the button takes one tap in 400 ms
        Screens.touch(button);
        // The coupon the claim created is the first in the server's coupons list, since nothing
        // here seeds others; its id fills the V4_COUPON format.
        String couponId = server.store().list("coupons").get(0).getAsJsonObject().get("id").getAsString();
        assertTrue(Screens.nextStarted(rights).getStringExtra("path").startsWith(String.format(Api.INSTANCE.getV4_COUPON(), couponId)));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly, or
     * null if there is none. The loop condition ends at once for a view that is not a ViewGroup.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Renewal: on the home screen the member card that ends within days pops up; renewing opens the card
     * centre's renewal page for that card.
     */
    @Test
    public void endingCardAsksForRenewal() throws Exception {
        PreferenceHelper.INSTANCE.setConfigIsPrivacy(true);
        JsonObject card = new JsonObject();
        card.addProperty("userId", user.get("id").getAsInt());
        card.addProperty("CardNo", "C370001");
        card.addProperty("MemberCardCode", "001");
        // FinishDate is three days ahead, written in the pattern the server stores, so the card
        // ends within days on whatever day the test runs.
        card.addProperty("FinishDate", LocalDateTime.now().plusDays(3)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        server.store().list("memberCards").add(card);
        Activity main = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A one-element array lets the lambda keep the dialog it finds, because a lambda can only
        // capture effectively final locals.
        MembershipCardRenewalTool[] renewal = new MembershipCardRenewalTool[1];
        Screens.waitFor(() -> {
            // All shown dialogs are scanned, not only the latest, so a dialog shown after the
            // renewal one does not hide it from the check.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof MembershipCardRenewalTool) renewal[0] = (MembershipCardRenewalTool) dialog;
            }
            return renewal[0] != null && renewal[0].isShowing();
        });
        renewal[0].getBindView().tvRenewNow.performClick();
        Intent next = Screens.nextStarted(main);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), next.getComponent().getClassName());
        // The expected path is the card centre S address with the app's parameters, then cardNo
        // appended with &, so the parameter helper's result must already hold a query.
        assertEquals(Utils.INSTANCE.addWebUrlEnParam(Api.INSTANCE.getMEMBER_CARD_CENTER_S_URL()) + "&cardNo=C370001",
                next.getStringExtra("path"));
    }

    /** A scanned VIP card is bound to the user's own card, then the card centre page opens. */
    @Test
    public void vipCardIsBoundToTheOwnCard() throws Exception {
        JsonObject vip = new JsonObject();
        // The card is keyed by ProductKey, the same value the screen receives below as vipContent.
        vip.addProperty("ProductKey", "VIP-370");
        vip.addProperty("HealthProductCode", "ALL-Member-202207-0002");
        server.store().list("vipCards").add(vip);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipActivity.class)
                .putExtra("vipContent", "VIP-370");
        Activity activity = Screens.launch(intent);
        activity.findViewById(id(activity, "bt_conform")).performClick();
        // The server marks the card bound with a pid, which must be the user's own card P370001
        // from WebTestBase.
        Screens.waitFor(() -> vip.has("bound"));
        assertEquals("P370001", vip.get("bound").getAsString());
        Intent next = waitForNext(activity);
        assertEquals("com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("path").startsWith(Api.INSTANCE.getMEMBER_CARD_CENTER_URL()));
    }

    /** The mall page opens, and its login request ties the user's shop id on the server. */
    @Test
    public void mallLogsTheUserIntoTheShop() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouZanWebActivity.class)
                .putExtra("path", Api.INSTANCE.getSET_MEAL_V3_URL());
        Activity activity = Screens.launch(intent);
        WebView web = webView(activity.getWindow().getDecorView());
        assertEquals(Api.INSTANCE.getSET_MEAL_V3_URL(), shadowOf(web).getLastLoadedUrl());
        // The bridge's class is not imported here, so its call method is reached by reflection;
        // setAccessible also covers a class that is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("YouzanBridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The mall page's user-info request with needLogin true; the server answers it by
        // recording the user's id as youzanOpenId.
        call.invoke(bridge, "getUserInfo", "{\"needLogin\":true}");
        // The first entry of users is taken as the logged-in user; the poll then waits on that
        // same object.
        JsonObject stored = server.store().list("users").get(0).getAsJsonObject();
        Screens.waitFor(() -> stored.has("youzanOpenId"));
        assertEquals(user.get("id").getAsString(), stored.get("youzanOpenId").getAsString());
    }

    /** Bills (menu sysPat-myBill): the bill page opens with its menu id and language, and gets the token. */
    @Test
    public void billPageOpensWithMenuIdAndToken() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebVaccineActivity.class)
                .putExtra("type", 23).putExtra("menuId", "M23");
        Activity activity = Screens.launch(intent);
        WebView web = webView(activity.getWindow().getDecorView());
        // menuId is added first and the language parameters after, so the host must build the
        // address in that order.
        String url = Utils.INSTANCE.addWebUrlEnParam(Utils.INSTANCE.addMenuIdParam(Api.INSTANCE.getMY_CHECK_URL(), "M23"));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Unlike WebHostsTest.open, nothing idles before the script is read, so the token script
        // must be evaluated within onPageFinished itself.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals("javascript:getJsWebview('" + PreferenceHelper.INSTANCE.getToken() + "')",
                shadowOf(web).getLastEvaluatedJavascript());
    }
}
