/*
 * Exercises the messages the member card centre page sends the app through onJsAlert: paying an
 * order (type 109) by either pay method, paying without an order number, giving a coupon away
 * (type 131), and a message that is not JSON. Each test opens WebNoToolbarDetailActivity on the
 * card centre address through openCardCentre. It then hands a JSON string to the web view's chrome
 * client through alert, as the page does when it calls alert. Orders and coupons are added
 * straight to the server's store as JsonObjects and read back from the same objects. A change the
 * server makes to them is therefore seen without fetching.
 */
package com.lordator.sino.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lordator.sino.Screens;
import com.lordator.sino.api.Api;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.utils.Utils;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * A page of WebNoToolbarDetailActivity (the member card centre of menu sysPat-vipCenter) asks
 * the app to pay an order (JS type 109); Alipay's stand-in answers unpaid and the app says so. And
 * the rules of the page's messages (onJsAlert JSON by type). Coupons shared from the page are given away.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest extends WebTestBase {

    /**
     * The host activity's class name: openCardCentre starts it, and after a failed payment the
     * order page must reopen in the same class.
     */
    private static final String HOST = "com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity";

    private Activity openCardCentre() throws Exception {
        // The path is built with the app's own parameter helper, so the assert below fails if the
        // host alters the path it is given.
        String path = Utils.INSTANCE.addWebUrlEnParam(Api.INSTANCE.getMEMBER_CARD_CENTER_URL());
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), HOST).putExtra("path", path);
        Activity activity = Screens.launch(intent);
        assertEquals(path, shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl());
        return activity;
    }

    /** The page shows an alert with the message, as the pages send their JSON to the app. */
    private static void alert(Activity activity, String json) throws Exception {
        WebView web = webView(activity.getWindow().getDecorView());
        // JsResult needs a ResultReceiver, a nested interface not reachable from here. The
        // interface is looked up by name and implemented by a proxy that answers null to every
        // call, and the proxy is passed to JsResult's constructor by reflection.
        Class<?> receiverType = Class.forName("android.webkit.JsResult$ResultReceiver");
        Object receiver = Proxy.newProxyInstance(receiverType.getClassLoader(), new Class<?>[] {receiverType},
                (proxy, method, args) -> null);
        JsResult result = ReflectionHelpers.callConstructor(JsResult.class,
                ReflectionHelpers.ClassParameter.from(receiverType, receiver));
        // Calls the client the activity installed, as the web view does when the page alerts.
        // Screens.idle then runs the work the handler posted before the caller asserts.
        shadowOf(web).getWebChromeClient().onJsAlert(web, web.getUrl(), json, result);
        Screens.idle();
    }

    /** Paying an unpaid order by Alipay from the page leaves it unpaid, and the app says the payment failed. */
    @Test
    public void alipayAnswersUnpaid() throws Exception {
        // The order must exist on the server before the page asks to pay it.
        JsonObject order = unpaidOrder();
        Activity activity = openCardCentre();
        // The url field names the order page the app reopens after the failed payment, as the last
        // asserts expect.
        alert(activity, "{\"type\":109,\"payType\":0,\"selectPayType\":\"alipay\",\"orderNo\":\"O38\","
                + "\"addressID\":0,\"url\":\"order/detail?orderNo=O38\"}");
        // Polls for the next started activity, so the toast and the order status are read only
        // after the payment answer was handled.
        Intent next = waitForNext(activity);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", order.get("status").getAsString());
        // The order's page opens again, showing it unpaid.
        assertEquals(HOST, next.getComponent().getClassName());
        // The reopened path is the url field appended to BASE_OTHER_WEB_URL after a slash, then
        // given the app's web parameters.
        assertEquals(Utils.INSTANCE.addWebUrlEnParam(Api.INSTANCE.getBASE_OTHER_WEB_URL() + "/order/detail?orderNo=O38"),
                next.getStringExtra("path"));
    }

    /**
     * Paying by WeChat Pay: the app takes the order's pay request from the server and hands it to WeChat (no WeChat
     * app here, so no answer comes): the order stays unpaid and no paid page opens.
     */
    @Test
    public void weChatPayLeavesTheOrderUnpaid() throws Exception {
        JsonObject order = unpaidOrder();
        Activity activity = openCardCentre();
        alert(activity, "{\"type\":109,\"payType\":0,\"selectPayType\":\"weixin\",\"orderNo\":\"O38\",\"addressID\":0}");
        // Waiting for the stored pay config to read "SP" means the checks below run after the app
        // handled the server's pay request, not before it asked.
        Screens.waitFor(() -> "SP".equals(PreferenceHelper.INSTANCE.getWXPayConfig()));
        assertEquals("unpaid", order.get("status").getAsString());
        assertNull(Screens.nextStarted(activity));
    }

    /**
     * Adds order O38 for the logged-in user with status unpaid and returns the same object, so a
     * test sees any status change the server makes in place.
     */
    private JsonObject unpaidOrder() {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "O38");
        order.addProperty("userId", user.get("id").getAsInt());
        order.addProperty("status", "unpaid");
        order.addProperty("amount", "99.00");
        server.store().list("orders").add(order);
        return order;
    }

    /** Type 109 without an order number pays nothing: the app asks for one. */
    @Test
    public void payWithoutOrderNumberIsRefused() throws Exception {
        Activity activity = openCardCentre();
        // The same message as the first payment test minus orderNo. The toast is checked at once,
        // without a poll, because alert has already idled.
        alert(activity, "{\"type\":109,\"payType\":0,\"selectPayType\":\"alipay\",\"addressID\":0}");
        assertEquals("订单号不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** Coupons: a coupon shared from the page (type 131) is given away on the server once a platform is picked. */
    @Test
    public void sharedCouponIsGivenAway() throws Exception {
        // Coupon 38 belongs to the logged-in user before sharing; giving it away must set its
        // userId to 0 and add a transferCode.
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", 38);
        coupon.addProperty("userId", user.get("id").getAsInt());
        server.store().list("coupons").add(coupon);
        Activity activity = openCardCentre();
        alert(activity, "{\"type\":131,\"title\":\"coupon\",\"text\":\"coupon\",\"url\":\""
                + Api.INSTANCE.getBASE_OTHER_WEB_URL() + "/coupon/38\",\"shareType\":1,\"shareCouponId\":\"38\"}");
        // The share shows a list dialog of platforms; clicking its first item is what leads to the
        // give-away request.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // transferCode appearing marks that the server handled the give-away; only then is the
        // owner checked.
        Screens.waitFor(() -> coupon.has("transferCode"));
        assertEquals(0, coupon.get("userId").getAsInt());
    }

    /** A message that is not the pages' JSON reaches no handler. */
    @Test
    public void otherAlertsReachNoHandler() throws Exception {
        Activity activity = openCardCentre();
        // A plain string that is not JSON must neither throw nor start another activity.
        alert(activity, "hello");
        assertNull(Screens.nextStarted(activity));
    }
}
