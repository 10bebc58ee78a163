package com.lordator.sino.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordator.sino.Screens;
import com.lordator.sino.api.Api;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.utils.MyConstants;
import com.lordator.sino.utils.Utils;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * A page of WebNoToolbarDetailActivity (the member card centre of menu sysPat-vipCenter) asks
 * the app to pay an order (JS type 109); Alipay's stand-in answers unpaid and the app says so. And
 * the rules of the page's messages (onJsAlert JSON by type). Coupons shared from the page are given away. Calendar
 * reminders the page asks for come back to it with their event ids.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest extends WebTestBase {

    private static final String HOST = "com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity";

    private Activity openCardCentre() throws Exception {
        String path = Utils.INSTANCE.addWebUrlEnParam(Api.INSTANCE.getMEMBER_CARD_CENTER_URL());
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), HOST).putExtra("path", path);
        Activity activity = Screens.launch(intent);
        assertEquals(path, shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl());
        return activity;
    }

    /** The page shows an alert with the message, as the pages send their JSON to the app. */
    private static void alert(Activity activity, String json) throws Exception {
        WebView web = webView(activity.getWindow().getDecorView());
        Class<?> receiverType = Class.forName("android.webkit.JsResult$ResultReceiver");
        Object receiver = Proxy.newProxyInstance(receiverType.getClassLoader(), new Class<?>[] {receiverType},
                (proxy, method, args) -> null);
        JsResult result = ReflectionHelpers.callConstructor(JsResult.class,
                ReflectionHelpers.ClassParameter.from(receiverType, receiver));
        shadowOf(web).getWebChromeClient().onJsAlert(web, web.getUrl(), json, result);
        Screens.idle();
    }

    /** Paying an unpaid order by Alipay from the page leaves it unpaid, and the app says the payment failed. */
    @Test
    public void alipayAnswersUnpaid() throws Exception {
        JsonObject order = unpaidOrder();
        Activity activity = openCardCentre();
        alert(activity, "{\"type\":109,\"payType\":0,\"selectPayType\":\"alipay\",\"orderNo\":\"O38\","
                + "\"addressID\":0,\"url\":\"order/detail?orderNo=O38\"}");
        Intent next = waitForNext(activity);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", order.get("status").getAsString());
        // The order's page opens again, showing it unpaid.
        assertEquals(HOST, next.getComponent().getClassName());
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
        Screens.waitFor(() -> "SP".equals(PreferenceHelper.INSTANCE.getWXPayConfig()));
        assertEquals("unpaid", order.get("status").getAsString());
        assertNull(Screens.nextStarted(activity));
    }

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
        alert(activity, "{\"type\":109,\"payType\":0,\"selectPayType\":\"alipay\",\"addressID\":0}");
        assertEquals("订单号不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** Coupons: a coupon shared from the page (type 131) is given away on the server once a platform is picked. */
    @Test
    public void sharedCouponIsGivenAway() throws Exception {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", 38);
        coupon.addProperty("userId", user.get("id").getAsInt());
        server.store().list("coupons").add(coupon);
        Activity activity = openCardCentre();
        alert(activity, "{\"type\":131,\"title\":\"coupon\",\"text\":\"coupon\",\"url\":\""
                + Api.INSTANCE.getBASE_OTHER_WEB_URL() + "/coupon/38\",\"shareType\":1,\"shareCouponId\":\"38\"}");
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Screens.waitFor(() -> coupon.has("transferCode"));
        assertEquals(0, coupon.get("userId").getAsInt());
    }

    /** A message that is not the pages' JSON reaches no handler. */
    @Test
    public void otherAlertsReachNoHandler() throws Exception {
        Activity activity = openCardCentre();
        alert(activity, "hello");
        assertNull(Screens.nextStarted(activity));
    }

    /**
     * A reminder the page asks for (type 147) on two days gets a calendar event each day, and the page is told both
     * events' ids, which its delete request sends back.
     */
    @Test
    public void remindersOfEveryDayReachThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyConstants.INSTANCE.schedulePermission());
        List<String> events = new ArrayList<>();
        ShadowContentResolver.registerProviderInternal("com.android.calendar", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
                cursor.addRow(new Object[] {1}); // the app's calendar
                return cursor;
            }
            @Override public Uri insert(Uri uri, ContentValues values) {
                Uri row = ContentUris.withAppendedId(uri, 100 + events.size());
                if (uri.getPath().equals("/events")) events.add(row.getLastPathSegment());
                return row;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        Activity activity = openCardCentre();
        alert(activity, "{\"type\":147,\"isDeleteDate\":false,\"reminderTimeList\":[{\"time\":\"2030-01-01 08:00\"}],"
                + "\"title\":\"Pills\",\"period\":3,\"minute\":1440,\"daysInterval\":2}");
        WebView web = webView(activity.getWindow().getDecorView());
        String prefix = "javascript:setReminderAppRender('";
        Screens.waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith(prefix));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        JsonArray sent = JsonParser.parseString(js.substring(prefix.length(), js.length() - 2)).getAsJsonObject()
                .getAsJsonArray("reminderTimeList");
        assertEquals(2, events.size());
        assertEquals(2, sent.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(events.get(i), sent.get(i).getAsJsonObject().get("id").getAsString());
        }
        assertEquals("2030-01-03 08:00", sent.get(1).getAsJsonObject().get("time").getAsString());
    }
}
