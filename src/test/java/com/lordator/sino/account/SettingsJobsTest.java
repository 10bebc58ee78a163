/*
 * Drives the settings, address, binding, language and update screens of a logged-in user under
 * Robolectric, against an in-process AppServer. Each test checks both what the screens show and
 * what the server's store holds afterward. setUp starts a server, logs in and fixes the device's
 * ANDROID_ID; tearDown closes every screen before stopping that server. Small helpers find the
 * user's server record, wait for the intent an activity starts next, and locate list rows and
 * shown dialogs. That lets each test read as taps followed by waits. Results arrive asynchronously
 * from the server, so tests poll with Screens.waitFor before asserting instead of checking at
 * once.
 */
package com.lordator.sino.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.lordator.sino.MyApp;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.login.activity.NewLoginActivity;
import com.lordator.sino.ui.main.activity.MainActivity;
import com.lordator.sino.ui.settings.activity.AddressActivity;
import com.lordator.sino.ui.settings.activity.LanguageActivity;
import com.lordator.sino.ui.settings.activity.NewAddressActivity;
import com.lordator.sino.ui.settings.activity.PhoneEmailVerifyActivity;
import com.lordator.sino.ui.settings.activity.SettingsActivity;
import com.lordator.sino.ui.settings.activity.VersionActivity;
import com.lordator.sino.utils.LocaleUtils;
import com.lordator.sino.utils.MyConstants;
import com.lordator.sino.weight.SearchRelieveTool;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account in Settings, the language and the update, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Started in setUp and stopped in tearDown, so each test talks to its own server instance.
     */
    private AppServer server;
    /**
     * The login response of the current user. Its "id" is what stored() matches on. Some tests log
     * in again and replace it.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        user = Screens.logIn(server, "13700000004");
        // Fixes the device id, so the push-registration record written at logout can be recognised
        // by its identifier.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void tearDown() {
        // Screens are closed before the server stops, so no activity from this test is left
        // running for the next.
        Screens.closeAll();
        server.stop();
    }

    /** The server's record of the logged-in user. */
    private JsonObject stored() {
        // Ids are compared as Gson elements, so the stored id and the login id must have the same
        // JSON kind: a number never equals a string with the same digits.
        for (JsonElement e : server.store().list("users")) {
            if (e.getAsJsonObject().get("id").equals(user.get("id"))) return e.getAsJsonObject();
        }
        // Null when no user has the id, for example after the account is closed.
        return null;
    }

    private Activity launch(Class<? extends Activity> screen) throws Exception {
        // An explicit intent built on the application context, handed to Screens.launch, which
        // returns the started activity.
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static Intent next(Activity from) throws InterruptedException {
        // A one-element array lets the polling lambda hand back the intent it found, since a
        // captured local must stay effectively final.
        Intent[] next = new Intent[1];
        // Polls until the activity has started another one; the assignment and the null test
        // happen in the same step.
        Screens.waitFor(() -> (next[0] = Screens.nextStarted(from)) != null);
        return next[0];
    }

    @Test
    public void renameThenLogOut() throws Exception {
        Activity settings = launch(SettingsActivity.class);
        // Opens the rename dialog; the latest dialog is taken right after, so no other dialog may
        // open between these calls.
        settings.findViewById(R.id.rlUserName).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("小明");
        rename.findViewById(R.id.tv_confirm).performClick();
        TextView name = settings.findViewById(R.id.tvUserName);
        // The label changes only after the server call returns, so the test waits rather than
        // reading it at once.
        Screens.waitFor(() -> "小明".equals(name.getText().toString()));
        assertEquals("小明", stored().get("nickName").getAsString());

        settings.findViewById(R.id.rl_login_out).performClick();
        // Confirms the logout dialog; the steps after it run asynchronously, hence the wait for
        // the activity to finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(settings::isFinishing);
        // Logout clears the login flag, the token and the cached user info, then starts
        // MainActivity.
        assertFalse(PreferenceHelper.INSTANCE.getConfigIsLogin());
        assertTrue(PreferenceHelper.INSTANCE.getToken().isEmpty());
        assertNull(MyConstants.UserCommon.INSTANCE.getUserInfo());
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(settings).getComponent().getClassName());
        // The push registration of this device was cleared on the server first.
        JsonObject push = server.store().list("pushIds").get(0).getAsJsonObject();
        // The record carries the ANDROID_ID set in setUp, and its push id is emptied rather than
        // removed.
        assertEquals("device-1", push.get("identifier").getAsString());
        assertEquals("", push.get("pushId").getAsString());
    }

    @Test
    public void addAddressPickedFromRegions() throws Exception {
        Activity addresses = launch(AddressActivity.class);
        // The add card starts the address form; next() waits for that start, and Screens.launch
        // turns the intent into a live activity.
        addresses.findViewById(R.id.card_add).performClick();
        Activity form = Screens.launch(next(addresses));
        assertEquals(NewAddressActivity.class, form.getClass());
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700000004");
        ((EditText) form.findViewById(R.id.et_detail)).setText("中山路1号");

        // A touch, not a click, on the address field starts the province list for a result.
        Screens.touch(form.findViewById(R.id.et_address));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity provinces = Screens.launch(pick.intent);
        // Each pickRow call taps a region and returns the for-result start of the next level:
        // province, then city, then area.
        ShadowActivity.IntentForResult cityPick = pickRow(provinces, "Guangdong");
        Activity cities = Screens.launch(cityPick.intent);
        ShadowActivity.IntentForResult areaPick = pickRow(cities, "Guangzhou");
        Activity areas = Screens.launch(areaPick.intent);
        // The area level starts nothing further, so its return value is not needed; only its
        // result intent is used below.
        pickRow(areas, "Tianhe");
        // Each level hands its pick back to the one that opened it.
        shadowOf(cities).callOnActivityResult(areaPick.requestCode, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
        shadowOf(provinces).callOnActivityResult(cityPick.requestCode, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        shadowOf(form).callOnActivityResult(pick.requestCode, Activity.RESULT_OK, shadowOf(provinces).getResultIntent());
        // Lets the form handle the delivered result before saving.
        Screens.idle();

        // The save card; the form finishes only after the server accepts the address.
        form.findViewById(R.id.card_list_add).performClick(); // save
        Screens.waitFor(form::isFinishing);
        JsonObject saved = server.store().list("addresses").get(0).getAsJsonObject();
        // The saved address is province, city and area names plus the detail, joined with no
        // separator. The region ids come from the picked city and area.
        assertEquals("GuangdongGuangzhouTianhe中山路1号", saved.get("address").getAsString());
        assertEquals("4401", saved.get("cityId").getAsString());
        assertEquals("440106", saved.get("areaId").getAsString());
        assertEquals(user.get("id").getAsInt(), saved.get("userId").getAsInt());
    }

    /** Waits for the region list, taps the row with the name; returns what the tap started. */
    private static ShadowActivity.IntentForResult pickRow(Activity level, String name) throws InterruptedException {
        // Takes the first RecyclerView found in the window, so each level's screen must hold its
        // region list first.
        RecyclerView list = findRecycler(level.getWindow().getDecorView());
        // The regions load from the server, so the test waits until the adapter holds at least one
        // item.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A detached RecyclerView creates no child rows until it is measured and laid out. A fixed
        // 1080 by 1920 box makes the rows that fit into real children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only laid-out rows are searched, so a name that falls below the 1920-pixel box is
        // reported as not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screens.texts(row).contains(name)) {
                row.performClick();
                Screens.idle();
                // Null if the tap started nothing for a result.
                return shadowOf(level).getNextStartedActivityForResult();
            }
        }
        // The message lists every text of the list, so a missing or misspelt name shows what was
        // there.
        throw new AssertionError(name + " not listed: " + Screens.texts(list));
    }

    private static RecyclerView findRecycler(View view) {
        // Depth-first and in child order: the first RecyclerView met wins, and null means the tree
        // holds none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bindAnEmailWithItsCode() throws Exception {
        Activity settings = launch(SettingsActivity.class);
        settings.findViewById(R.id.rlUserEmail).performClick();
        // Tapping the email row starts the verify screen; type 1 is the mode the email row passes.
        Intent open = next(settings);
        assertEquals(1, open.getIntExtra("type", 0));
        Activity verify = Screens.launch(open);
        ((EditText) verify.findViewById(R.id.edPhone)).setText("zhang@example.com");
        verify.findViewById(R.id.tvCode).performClick();
        // The code is read back from the server's outbox once it has been sent, then typed in as
        // the user would.
        Screens.waitFor(() -> server.store().lastCodeSentTo("zhang@example.com") != null);
        ((EditText) verify.findViewById(R.id.edCode)).setText(server.store().lastCodeSentTo("zhang@example.com"));
        // The confirm button; the screen finishes only after the server accepts the code.
        verify.findViewById(R.id.llAddDevice).performClick();
        Screens.waitFor(verify::isFinishing);

        assertEquals("zhang@example.com", stored().get("email").getAsString());
        // Both the server record and the in-memory user info hold the new email.
        assertEquals("zhang@example.com", MyConstants.UserCommon.INSTANCE.getUserInfo().getEmail());
    }

    @Test
    public void bindAMainlandPhone() throws Exception {
        // Logs in again as an email account, and this user replaces the one from setUp for
        // stored().
        user = Screens.logIn(server, "wang@example.com");
        Activity settings = launch(SettingsActivity.class);
        settings.findViewById(R.id.rlPhone).performClick();
        Activity verify = Screens.launch(next(settings));
        // The region reads +86 until another is picked: a number that is no mainland mobile gets no code.
        ((EditText) verify.findViewById(R.id.edPhone)).setText("12345");
        verify.findViewById(R.id.tvCode).performClick();
        Screens.idle();
        // The number is refused in the app with a toast, and the server never receives a request
        // for it.
        assertEquals(verify.getString(R.string.please_input_phone_com), ShadowToast.getTextOfLatestToast());
        assertNull(server.store().lastCodeSentTo("12345"));

        Thread.sleep(500); // taps closer than 400 ms count once
        ((EditText) verify.findViewById(R.id.edPhone)).setText("13700000009");
        // The second tap comes after the 400 ms window and a valid mainland number, so a code is
        // sent.
        verify.findViewById(R.id.tvCode).performClick();
        Screens.waitFor(() -> server.store().lastCodeSentTo("13700000009") != null);
        ((EditText) verify.findViewById(R.id.edCode)).setText(server.store().lastCodeSentTo("13700000009"));
        verify.findViewById(R.id.llAddDevice).performClick();
        Screens.waitFor(verify::isFinishing);
        assertEquals("13700000009", stored().get("phone").getAsString());
        // The region code saved with the phone is the default one the screen showed.
        assertEquals("+86", stored().get("internationalCode").getAsString());
    }

    @Test
    public void anEmailOfAnotherAccountIsRefusedBeforeAnyCode() throws Exception {
        // The first login creates the other account. The second returns to the test's own user,
        // whose record stored() then finds.
        Screens.logIn(server, "li@example.com");
        user = Screens.logIn(server, "13700000004");
        // The outbox size before the tap, so the later check proves that no code went out.
        int sent = server.store().outbox().size();
        // The verify screen is opened directly in email mode, without going through Settings.
        Activity verify = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), PhoneEmailVerifyActivity.class)
                .putExtra("type", 1));
        ((EditText) verify.findViewById(R.id.edPhone)).setText("li@example.com");
        verify.findViewById(R.id.tvCode).performClick();
        // The "account exists" dialog (no family cards listed yet) instead of a code.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SearchRelieveTool
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(sent, server.store().outbox().size());
        // The current user gains no email, and the screen stays open with the dialog.
        assertFalse(stored().has("email"));
        assertFalse(verify.isFinishing());
    }

    @Test
    public void closeAccount() throws Exception {
        Activity settings = launch(SettingsActivity.class);
        settings.findViewById(R.id.rl_cancellation).performClick();
        // The confirm view of the cancellation dialog; the activity then finishes once the server
        // has deleted the account.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAPPT).performClick();
        Screens.waitFor(settings::isFinishing);

        // No stored user has the closed account's id.
        for (JsonElement e : server.store().list("users")) {
            assertFalse(e.getAsJsonObject().get("id").equals(user.get("id")));
        }
        // The token is cleared both in preferences and in the MyApp copy.
        assertTrue(PreferenceHelper.INSTANCE.getToken().isEmpty());
        assertEquals("", MyApp.Companion.getToken());
    }

    @Test
    public void switchToChinese() throws Exception {
        // The host's locale is en-US: the app starts in English.
        Activity language = launch(LanguageActivity.class);
        language.findViewById(R.id.rl_chinese).performClick();
        // The choice is saved on the server before the language flag is checked.
        Screens.waitFor(() -> stored().has("language"));

        // The server stores 1 for the Chinese choice, and the app stops treating its configuration
        // as English.
        assertEquals(1, stored().get("language").getAsInt());
        assertFalse(LocaleUtils.INSTANCE.isEnConfig());
        // Later requests carry the language: the login screen's regions come in Chinese.
        NewLoginActivity login = (NewLoginActivity) launch(NewLoginActivity.class);
        // The region list loads from the server, so the test waits until it is non-empty before
        // reading its first entry.
        Screens.waitFor(() -> !login.getViewModel().getCommonUseList().isEmpty());
        assertEquals("中国大陆", login.getViewModel().getCommonUseList().get(0).getInternational());
    }

    /** The shown dialog that has a view with the id, or null. */
    private static Dialog shown(int id) {
        // Dialogs that were shown and then dismissed stay in Robolectric's list; isShowing skips
        // them, and the first match in list order is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    @Test
    public void startUpPromptLeadsToInstall() throws Exception {
        // Copies the seeded version so every other field stays valid. It then raises the copy's id
        // and version above the app's own 411 so an update is offered.
        JsonObject newer = server.store().list("versions").get(0).getAsJsonObject().deepCopy();
        newer.addProperty("id", 2);
        newer.addProperty("version", 412);
        newer.addProperty("content", "新功能");
        newer.addProperty("downLoad", "/download/app-412.apk");
        server.store().list("versions").add(newer);
        // Arbitrary bytes for the download. The test only checks that they arrive unchanged in the
        // saved file.
        byte[] apk = "PK\3\4 sino 412".getBytes(StandardCharsets.UTF_8);
        JsonObject file = new JsonObject();
        file.addProperty("path", "/download/app-412.apk");
        file.addProperty("type", "application/vnd.android.package-archive");
        // The store serves the file at this path with the given type and the Base64-decoded bytes.
        file.addProperty("data", Base64.getEncoder().encodeToString(apk));
        server.store().list("files").add(file);

        // The first MainActivity of a run (privacy accepted earlier) checks for an update.
        PreferenceHelper.INSTANCE.setConfigIsPrivacy(true);
        // The update check runs only when this flag is set, which the first MainActivity of a run
        // sees.
        MyApp.Companion.setUpdateDetection(true);
        Activity main = launch(MainActivity.class);
        Dialog[] prompt = new Dialog[1];
        // Polls the shown dialogs until one has the update button, keeping it in a one-element
        // array for the lambda.
        Screens.waitFor(() -> (prompt[0] = shown(R.id.tv_update)) != null);
        assertEquals("新功能", ((TextView) prompt[0].findViewById(R.id.tv_update_content)).getText().toString());

        // Without the install permission the tap opens its system setting.
        prompt[0].findViewById(R.id.tv_update).performClick();
        // Without the permission the tap starts the unknown-sources setting instead of
        // downloading.
        Intent setting = Screens.nextStarted(main);
        assertNotNull(setting);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, setting.getAction());

        // Granted, the tap downloads the file through FileDownloader's service (bound as the system
        // would bind it) to the app's files and starts its install.
        Application app = RuntimeEnvironment.getApplication();
        // Grants the install permission so the next tap downloads instead.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // Creates the download service and takes its binder, and registers it so a bind to that
        // component returns this binder.
        IBinder service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind)
                .create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service);
        Thread.sleep(500); // back from the setting (taps closer than 400 ms count once)
        prompt[0].findViewById(R.id.tv_update).performClick();
        Intent[] install = new Intent[1];
        // FileDownloader hands its messages to the main thread in batches 10 ms apart: let that time pass.
        Screens.waitFor(() -> {
            // Each poll moves the main looper's clock 20 ms, past one 10 ms batch interval, so
            // queued progress and completion messages are delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Only an ACTION_VIEW start counts; the earlier settings intent does not.
            return (install[0] = Screens.nextStarted(main)) != null && Intent.ACTION_VIEW.equals(install[0].getAction());
        });
        // The download is written to the app's files directory under a fixed name, and the install
        // intent points at that file.
        File saved = new File(app.getFilesDir(), "sino.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The content URI comes from the FileProvider whose authority is the package name plus
        // ".fileProvider".
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", saved), install[0].getData());
    }

    @Test
    public void noPromptWhenTheInstalledVersionIsTheNewest() throws Exception {
        // The seed publishes 411, the versionCode of the app.
        Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class)
                .putExtra("isVer", true));
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.no_version), ShadowToast.getTextOfLatestToast());
        // No dialog was shown at all during the test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void settingsVersionChecksForAnUpdate() throws Exception {
        // Only version and content are changed here, so the prompt needs nothing else from the
        // copy.
        JsonObject newer = server.store().list("versions").get(0).getAsJsonObject().deepCopy();
        newer.addProperty("version", 412);
        newer.addProperty("content", "新功能");
        server.store().list("versions").add(newer);

        Activity settings = launch(SettingsActivity.class);
        settings.findViewById(R.id.rl_version).performClick();
        // The version row starts VersionActivity, which checks for an update once launched.
        Intent version = next(settings);
        assertEquals(VersionActivity.class.getName(), version.getComponent().getClassName());
        Screens.launch(version);
        Dialog[] prompt = new Dialog[1];
        Screens.waitFor(() -> (prompt[0] = shown(R.id.tv_update)) != null);
        assertEquals("新功能", ((TextView) prompt[0].findViewById(R.id.tv_update_content)).getText().toString());
    }
}
