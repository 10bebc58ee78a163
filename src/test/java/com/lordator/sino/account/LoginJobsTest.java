/*
 * Drives the login screens against a fresh AppServer in each test and checks the result in the
 * server's store and in the app's preferences. The helpers chain the flow: login() opens the login
 * screen, askCode fills an account, sends a code and returns the code screen it started, and the
 * test then types the code the store recorded as sent. weChatAnswers feeds a WeChat SDK response
 * into WXEntryActivity as if the WeChat app had replied. userOf finds a stored user by phone, so
 * tests can check what the app saved.
 */
package com.lordator.sino.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.login.activity.BindPhoneActivity;
import com.lordator.sino.ui.login.activity.CommitCodeActivity;
import com.lordator.sino.ui.login.activity.CompleteActivity;
import com.lordator.sino.ui.login.activity.NewLoginActivity;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.web.activity.WebDetailActivity;
import com.lordator.sino.utils.MyConstants;
import com.lordator.sino.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in by phone and a code (then the profile of a first login) and by WeChat (then binding a phone) from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Each test gets its own server from setUp, stopped again in tearDown.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** Types the account on a login screen, ticks its agreement if it has one, touches Send code; returns what it started. */
    private static Intent askCode(Activity login, String account) throws Exception {
        ((EditText) login.findViewById(R.id.edPhone)).setText(account);
        // A screen that reuses this helper may have no agreement box; findViewById then returns
        // null and the tick is skipped.
        CheckBox agreement = login.findViewById(R.id.ck_check_box);
        if (agreement != null) agreement.setChecked(true);
        Screens.touch(login.findViewById(R.id.tvCode));
        // A one-element array lets the lambda keep the started Intent; the wait polls until the
        // screen has started something.
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = Screens.nextStarted(login)) != null);
        return next[0];
    }

    private Activity login() throws Exception {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class));
    }

    @Test
    public void phoneAndCodeLogIn() throws Exception {
        Activity login = login();
        // The switch to e-mail login under WeChat shows its picture from the start.
        assertNotNull(((ImageView) login.findViewById(R.id.imageLogInType)).getDrawable());
        // "Send code" stands on its button's own colour (its words are white or faint white).
        assertNotNull(login.findViewById(R.id.llCodeBt).getBackground());
        Intent codeScreen = askCode(login, "13812345678");
        assertEquals(CommitCodeActivity.class.getName(), codeScreen.getComponent().getClassName());
        Activity commit = Screens.launch(codeScreen);
        ((EditText) commit.findViewById(R.id.et_code)).setText(server.store().lastCodeSentTo("13812345678"));
        // Entering the code is all the input needed; the code screen finishing marks a successful
        // login.
        Screens.waitFor(commit::isFinishing);

        assertEquals(MainActivity.class.getName(), Screens.nextStarted(commit).getComponent().getClassName());
        // A non-empty token and the login flag together show that the login was stored in
        // preferences.
        assertFalse(PreferenceHelper.INSTANCE.getToken().isEmpty());
        assertTrue(PreferenceHelper.INSTANCE.getConfigIsLogin());
        // The app then tells the server its language (2 English: the host's locale is en-US).
        Screens.waitFor(() -> userOf("13812345678").has("language"));
        assertEquals(2, userOf("13812345678").get("language").getAsInt());
    }

    @Test
    public void firstLoginCompletesTheProfile() throws Exception {
        // A new account is not registered yet: the splash sends it to CompleteActivity.
        Screens.logIn(server, "13800000001");
        // Screens.logIn leaves a token but an incomplete profile, so CompleteActivity is opened
        // directly.
        Activity complete = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), CompleteActivity.class));
        ((EditText) complete.findViewById(R.id.et_surname)).setText("张");
        ((EditText) complete.findViewById(R.id.et_name)).setText("伟");
        ((RadioButton) complete.findViewById(R.id.rb_man)).setChecked(true);
        ((CompleteActivity) complete).getViewModel().setBirthStr(new GregorianCalendar(1980, Calendar.MAY, 1).getTime());
        // Saving waits until the phone field shows the logged-in number, which the screen fills in
        // after it opens.
        Screens.waitFor(() -> "13800000001".equals(((EditText) complete.findViewById(R.id.et_phone)).getText().toString()));
        complete.findViewById(R.id.tv_save).performClick();

        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = Screens.nextStarted(complete)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The completion screen closes, so back on the main screen does not return to it (whose back logs out).
        assertTrue(complete.isFinishing());
        // isReg in the cached user info shows that the app took in the completed profile.
        assertTrue(MyConstants.UserCommon.INSTANCE.getUserInfo().isReg());
        JsonObject user = userOf("13800000001");
        assertEquals("张伟", user.get("nickName").getAsString());
        assertEquals("1980-05-01", user.get("birthday").getAsString());
        // The profile matches the hospital's record of this phone and birthday: his own card is bound to it.
        JsonObject card = server.store().list("patients").get(0).getAsJsonObject();
        assertEquals("P100001", card.get("pId").getAsString());
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() throws Exception {
        // The check at the end relies on refused codes never creating a user for this number.
        CommitCodeActivity commit = (CommitCodeActivity) Screens.launch(askCode(login(), "13812345679"));
        String sent = server.store().lastCodeSentTo("13812345679");
        ((EditText) commit.findViewById(R.id.et_code)).setText(sent.equals("000000") ? "111111" : "000000");
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect or expired verification code", ShadowToast.getTextOfLatestToast());

        // Clears the first toast so that the next wait cannot pass on it.
        ShadowToast.reset();
        // The empty code goes straight to the view model's loginClick and must get the same toast
        // as a wrong one.
        commit.getViewModel().loginClick("");
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect or expired verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(commit.isFinishing());
        // Neither attempt stored a token or created a user.
        assertTrue(PreferenceHelper.INSTANCE.getToken().isEmpty());
        assertNull(userOf("13812345679"));
    }

    @Test
    public void agreeingInThePopUpSendsTheCode() throws Exception {
        Activity login = login();
        ((EditText) login.findViewById(R.id.edPhone)).setText("13812345677");
        // The agreement is not ticked here, so the click shows the consent dialog instead of
        // sending a code.
        login.findViewById(R.id.llCodeBt).performClick();
        Screens.idle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog's texts are checked in order: title, consent text, then the two buttons.
        assertEquals(Arrays.asList("Please read the following", login.getString(R.string.reading_consent_2), "Agree", "Think it over"),
                Screens.texts(agreement.getWindow().getDecorView()));

        // One touch on Agree closes the dialog and ticks the agreement box, and the code request
        // then goes on to the code screen.
        Screens.touch(agreement.findViewById(R.id.tvSure));
        assertFalse(agreement.isShowing());
        assertTrue(((CheckBox) login.findViewById(R.id.ck_check_box)).isChecked());
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = Screens.nextStarted(login)) != null);
        assertEquals(CommitCodeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAgreementLinkOpensItsPage() throws Exception {
        Activity login = login();
        TextView line = login.findViewById(R.id.tvAgreement);
        String link = login.getString(R.string.reading_user_agent);
        // Aims at the middle character of the link. A 10-character link found at offset 20 gives
        // offset 25, inside the link's span.
        int at = line.getText().toString().indexOf(link) + link.length() / 2;
        Layout layout = line.getLayout();
        int row = layout.getLineForOffset(at);
        // x is the left padding plus the character's horizontal position; y is the top padding
        // plus the middle of that character's line.
        Screens.touch(line, line.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at),
                line.getTotalPaddingTop() + (layout.getLineTop(row) + layout.getLineBottom(row)) / 2f);
        Intent next = Screens.nextStarted(login);
        // When nothing was started, the comparison is with null, so the assertion fails with a
        // message instead of a NullPointerException.
        assertEquals(WebDetailActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        // Opening the link leaves the agreement unticked.
        assertFalse(((CheckBox) login.findViewById(R.id.ck_check_box)).isChecked());
    }

    @Test
    public void mainlandNumberIsCheckedBeforeAnyCodeIsSent() throws Exception {
        Activity login = login();
        ((EditText) login.findViewById(R.id.edPhone)).setText("1381234");
        ((CheckBox) login.findViewById(R.id.ck_check_box)).setChecked(true);
        login.findViewById(R.id.llCodeBt).performClick();
        Screens.idle();

        assertEquals(login.getString(R.string.please_input_phone_com), ShadowToast.getTextOfLatestToast());
        // The short number is refused on the device: no message reaches the outbox and no screen
        // starts.
        assertTrue(server.store().outbox().isEmpty());
        assertNull(Screens.nextStarted(login));
    }

    /** WeChat answers the login screen's SendAuth request with a code for its user openId, through WXEntryActivity. */
    private void weChatAnswers(Activity login, String openId) throws Exception {
        // Builds the response the SDK would deliver: an OK result carrying a code that the store
        // issued for this openId, so the server can tie the login to that openId.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = server.store().issueWxCode(openId);
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // These keys make the SDK treat the delivery as a SendAuth response when WXEntryActivity
        // reads the bundle.
        bundle.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // MMessageActV2.send starts WXEntryActivity. The test launches that Intent and expects the
        // entry activity to finish at once after passing the response on.
        assertTrue(Screens.launch(Screens.nextStarted(login)).isFinishing());
    }

    @Test
    public void weChatLogInOfANewUserBindsAPhone() throws Exception {
        Activity login = login();
        // No stored user has this openId, so the app asks for a phone to bind.
        weChatAnswers(login, "wx-openid-1");
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = Screens.nextStarted(login)) != null);
        assertEquals(BindPhoneActivity.class.getName(), next[0].getComponent().getClassName());
        // The bind-phone screen has the same phone field and send button as the login screen, so
        // askCode drives it too.
        Activity commit = Screens.launch(askCode(Screens.launch(next[0]), "13912345678"));
        ((EditText) commit.findViewById(R.id.et_code)).setText(server.store().lastCodeSentTo("13912345678"));
        Screens.waitFor(commit::isFinishing);

        assertEquals("wx-openid-1", userOf("13912345678").get("openId").getAsString());
        // The bound user keeps the WeChat openId and the international code sent with the phone.
        assertEquals("+86", userOf("13912345678").get("internationalCode").getAsString());
        assertFalse(PreferenceHelper.INSTANCE.getToken().isEmpty());
    }

    @Test
    public void weChatLogInOfABoundUserGoesStraightIn() throws Exception {
        // Creates a user by phone login, links the openId by editing the stored record directly,
        // then clears the token so the WeChat login starts logged out.
        Screens.logIn(server, "13912345670");
        userOf("13912345670").addProperty("openId", "wx-openid-2");
        PreferenceHelper.INSTANCE.setToken("");
        Activity login = login();
        weChatAnswers(login, "wx-openid-2");
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = Screens.nextStarted(login)) != null);

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(PreferenceHelper.INSTANCE.getToken().isEmpty());
    }

    private JsonObject userOf(String phone) {
        for (JsonElement e : server.store().list("users")) {
            JsonObject u = e.getAsJsonObject();
            // Skips users with no phone or a JSON null phone. Returns the first match in store
            // order, or null when there is none.
            if (u.has("phone") && !u.get("phone").isJsonNull() && phone.equals(u.get("phone").getAsString())) return u;
        }
        return null;
    }
}
