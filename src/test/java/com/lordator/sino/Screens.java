/*
 * Drives app screens in Robolectric tests. launch starts an activity with the network marked
 * online and runs the main looper, and touch, waitFor and nextStarted let a test act on it and
 * observe it. Launched controllers stay in a static list until closeAll destroys them, so a test
 * that launches must call closeAll afterwards. logIn signs the app in through a test server over
 * HTTP, and texts and savePng read back what a screen shows.
 */
package com.lordator.sino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordator.sino.bean.user.UserInfoBean;
import com.lordator.sino.manager.JsonManagerHelper;
import com.lordator.sino.manager.PreferenceHelper;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.utils.MyConstants;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts activities the way the system would and reads what a screen shows. */
public final class Screens {

    /** The activities launched since the last closeAll, in launch order. */
    private static final List<ActivityController<? extends Activity>> LAUNCHED = new ArrayList<>();

    private Screens() {
    }

    /**
     * Creates, starts and resumes the activity of the intent, and lets its main looper run. The device is
     * online (Utils.isNetConnected: the active network reaches the internet), as the app's requests expect.
     */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        online();
        // The intent must name its component explicitly; its class name picks the activity type to
        // build.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup, so closeAll also reaches a screen whose creation throws.
        LAUNCHED.add(controller);
        // setup runs create, start, post-create and resume and makes the window visible, so views
        // are laid out for touch and texts.
        controller.setup();
        // Runs what the lifecycle posted to the main looper before the test looks at the screen.
        idle();
        return controller.get();
    }

    /**
     * Destroys the activities launched by this test, last first, so that what they registered (EventBus
     * subscribers, listeners) does not outlive the test. Call it from the test's @After.
     */
    public static void closeAll() {
        for (int i = LAUNCHED.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = LAUNCHED.get(i);
            // Screens left open by an earlier test (which did not call closeAll) belong to its application and
            // looper, both gone; destroying them now fails.
            if (controller.get().getApplication() != RuntimeEnvironment.getApplication()) {
                continue;
            }
            // A screen the test already finished and destroyed is not destroyed twice.
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        LAUNCHED.clear();
        idle();
    }

    /** Gives the active network the internet capability (Robolectric's default network has none). */
    public static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Applies to the network active now; a test that changes the active network must call
        // online again.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up on the middle of the view, where the user sees it: the view on top there takes it. */
    public static void touch(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A finger down and up at (x, y) of the view, given to its window's root view. */
    public static void touch(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Turns view coordinates into window coordinates: a 200 × 80 view at (100, 300) in the
        // window is touched at (200, 340).
        x += at[0];
        y += at[1];
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well inside the long-press timeout, so views see a
        // tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Lets the main looper run until the condition holds (server answers arrive on other threads), at most 30 s. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // The looper runs before each check, so callbacks posted by answers on other threads
            // are handled first.
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Short sleeps let background threads progress; the deadline is wall-clock time, so a
            // slow machine gets no more than 30 s.
            Thread.sleep(20);
        }
    }

    /** The next activity that the given one (or the application) started, or null. */
    public static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Each call takes the intent off its queue, so calling again returns the following start.
        // Starts made through the application context land on the application's queue.
        return next != null ? next : shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /** The texts of the visible TextViews (buttons included) under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree; views above the starting view are not
        // checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text is trimmed and blank texts are left out; an EditText is a TextView, so its
            // content counts too.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Logs the phone in on the server stand-in with the code it sends, and keeps the login in the app the way its
     * login screens do (tokens, login flag, user info). Returns the server's user.
     */
    public static JsonObject logIn(AppServer server, String phone) throws Exception {
        // Asking for a code first makes the server record one, which is then read from its store
        // rather than from a message.
        post(server, "/app/apt/api/code/send", "account=" + phone, "");
        String code = server.store().lastCodeSentTo(phone);
        JsonObject login = post(server, "/app/apt/api/portal/login", "account=" + phone + "&code=" + code, "")
                .getAsJsonObject("data");
        // The same token goes to MyApp and PreferenceHelper, and crmToken is kept as the chronic
        // token.
        String token = login.get("token").getAsString();
        MyApp.Companion.setToken(token);
        PreferenceHelper.INSTANCE.setToken(token);
        PreferenceHelper.INSTANCE.setChronicToken(login.get("crmToken").getAsString());
        PreferenceHelper.INSTANCE.setConfigIsLogin(true);
        UserInfoBean user = new Gson().fromJson(login.getAsJsonObject("userInfo"), UserInfoBean.class);
        // User info is kept both as stored text and as the in-memory user in MyConstants.
        PreferenceHelper.INSTANCE.setConfigUserInfo(JsonManagerHelper.Companion.getHelper().beanToStr(user));
        MyConstants.UserCommon.INSTANCE.setUserInfo(user);
        return login.getAsJsonObject("userInfo");
    }

    /**
     * Sends a form POST with a token header and blocks for the answer, which must be a JSON object
     * or parsing throws. logIn passes an empty token since no login exists yet.
     */
    private static JsonObject post(AppServer server, String path, String form, String token) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.address() + path))
                .header("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                .header("token", token)
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** Draws the window (an activity's or a dialog's) into a PNG file. */
    public static void savePng(android.view.Window window, File file) throws Exception {
        View root = window.getDecorView();
        // A window not yet laid out reports width or height 0, so a 1080 × 1920 canvas is used
        // instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect; the stream closes when
            // the block ends.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
