package com.lordator.sino.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.login.activity.BindPhoneActivity;
import com.lordator.sino.ui.login.activity.CommitCodeActivity;
import com.lordator.sino.ui.login.activity.NewLoginActivity;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J2 (phone or e-mail and a code) and J3 (WeChat, binding a phone) from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Types the account on the login screen, ticks the agreement and asks for a code. */
    private Intent askCode(Activity login, String account) throws Exception {
        ((EditText) login.findViewById(R.id.edPhone)).setText(account);
        CheckBox agreement = login.findViewById(R.id.ck_check_box);
        if (agreement != null) agreement.setChecked(true);
        login.findViewById(R.id.llCodeBt).performClick();
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = Screens.nextStarted(login)) != null);
        return next[0];
    }

    /** Types the code into the code screen's boxes. */
    private static void typeCode(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
    }

    @Test
    public void phoneAndCodeLogIn() throws Exception {
        Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class));
        Intent codeScreen = askCode(login, "13812345678");
        assertEquals(CommitCodeActivity.class.getName(), codeScreen.getComponent().getClassName());

        String code = server.store().lastCodeSentTo("13812345678");
        assertNotNull(code);
        Activity commit = Screens.launch(codeScreen);
        typeCode(commit, code);
        Screens.waitFor(commit::isFinishing);

        assertEquals(MainActivity.class.getName(), Screens.nextStarted(commit).getComponent().getClassName());
        String token = PreferenceHelper.INSTANCE.getToken();
        assertFalse(token.isEmpty());
        assertTrue(PreferenceHelper.INSTANCE.getConfigIsLogin());
        // The app then tells the server its language (1 Chinese).
        Screens.waitFor(() -> userOf("13812345678").has("language"));
        assertEquals(1, userOf("13812345678").get("language").getAsInt());
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() throws Exception {
        Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class));
        CommitCodeActivity commit = (CommitCodeActivity) Screens.launch(askCode(login, "13812345679"));
        String sent = server.store().lastCodeSentTo("13812345679");
        typeCode(commit, sent.equals("000000") ? "111111" : "000000");
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        commit.getViewModel().loginClick("");
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());

        assertFalse(commit.isFinishing());
        assertTrue(PreferenceHelper.INSTANCE.getToken().isEmpty());
        assertNull(userOf("13812345679"));
    }

    @Test
    public void mainlandNumberIsCheckedBeforeAnyCodeIsSent() throws Exception {
        Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class));
        ((EditText) login.findViewById(R.id.edPhone)).setText("1381234");
        ((CheckBox) login.findViewById(R.id.ck_check_box)).setChecked(true);
        login.findViewById(R.id.llCodeBt).performClick();
        Screens.idle();

        assertEquals(login.getString(R.string.please_input_phone_com), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().outbox().isEmpty());
        assertNull(Screens.nextStarted(login));
    }

    @Test
    public void weChatLogInOfANewUserBindsAPhone() throws Exception {
        Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class));
        // WeChat answers the SendAuth request with a code for its user wx-openid-1.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = server.store().issueWxCode("wx-openid-1");
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.token = "com.tencent.mm.openapi.token";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Activity entry = Screens.launch(Screens.nextStarted(login));
        assertTrue(entry.isFinishing());

        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = Screens.nextStarted(login)) != null);
        assertEquals(BindPhoneActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("wx-openid-1", next[0].getStringExtra("openId"));

        Activity bind = Screens.launch(next[0]);
        Activity commit = Screens.launch(askCode(bind, "13912345678"));
        typeCode(commit, server.store().lastCodeSentTo("13912345678"));
        Screens.waitFor(commit::isFinishing);

        assertEquals("wx-openid-1", userOf("13912345678").get("openId").getAsString());
        assertFalse(PreferenceHelper.INSTANCE.getToken().isEmpty());
    }

    private JsonObject userOf(String account) {
        for (JsonElement e : server.store().list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (account.equals(u.has("phone") && !u.get("phone").isJsonNull() ? u.get("phone").getAsString() : null)) {
                return u;
            }
        }
        return null;
    }
}
