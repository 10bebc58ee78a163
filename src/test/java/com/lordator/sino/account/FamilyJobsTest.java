/*
 * Exercises the patient-card, report and prescription screens against a running AppServer whose
 * store the tests read directly. Every test starts from a logged-in user whose profile was
 * completed through the same HTTP update the app makes, which gives that user one card in the
 * store. Tests then drive screens by clicks and text entry, wait for the server's answers, and
 * check the store or the Intent the screen started. cards() filters the store's patient list to
 * the logged-in user, so assertions ignore other users' cards.
 */
package com.lordator.sino.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.patient.activity.BindPatientActivity;
import com.lordator.sino.ui.patient.activity.PatientBindNewActivity;
import com.lordator.sino.ui.prescription.activity.PrescriptionActivity;
import com.lordator.sino.ui.prescription.adapter.PrescriptionItemAdapter;
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity;

import com.lordator.sino.manager.PreferenceHelper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Patient cards, lab and physical-exam reports, and e-prescriptions. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {

    /**
     * A new server is started in setUp and stopped in tearDown, so cards, codes and reports do not
     * carry over between tests.
     */
    private AppServer server;
    /**
     * Only its id is read, to filter cards in cards().
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // 张伟 (hospital record P100001, phone 13800000001) has completed his profile: his own card.
        user = Screens.logIn(server, "13800000001");
        // This must run after logIn, because the request reads the token that logIn stored in
        // PreferenceHelper.
        complete("lastName=%E5%BC%A0&firstName=%E4%BC%9F&birthday=1980-05-01&sex=1"); // 张伟
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** Completes the logged-in user's profile as CompleteActivity does after a first login. */
    private void complete(String form) throws Exception {
        // The body is sent unchanged by ofString, so the caller's form values must already be
        // percent-encoded, as they are in setUp.
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.address() + "/app/apt/api/portal/update"))
                .header("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                .header("token", PreferenceHelper.INSTANCE.getToken())
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        // The response status is ignored.
        HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Keeps the order of the store's list and returns an empty list when no card belongs to the
     * user.
     */
    private List<JsonObject> cards() {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : server.store().list("patients")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("userId").getAsInt() == user.get("id").getAsInt()) mine.add(card);
        }
        return mine;
    }

    @Test
    public void bindTheSonsHospitalRecordWithTheSmsCode() throws Exception {
        Activity bind = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), PatientBindNewActivity.class));
        // Clicks tv_start_mrn and then idles, so its effect is applied before the fields are
        // filled.
        bind.findViewById(R.id.tv_start_mrn).performClick();
        Screens.idle();
        ((EditText) bind.findViewById(R.id.et_surname)).setText("M00002");
        ((EditText) bind.findViewById(R.id.et_name)).setText("13800000001");
        ((CheckBox) bind.findViewById(R.id.ck_user_agree)).performClick();
        ((ViewGroup) bind.findViewById(R.id.et_name).getParent()).getChildAt(2).performClick(); // save

        // The son is under 18: the age consent comes first, then the code sent to the phone.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null);
        // The outbox size is taken before agreeing, so the wait below counts only a message sent
        // after the consent.
        int sent = server.store().outbox().size();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        // Waits for both a new message and the code field, because the code dialog takes over as
        // the latest dialog after the consent one.
        Screens.waitFor(() -> server.store().outbox().size() > sent
                && ShadowDialog.getLatestDialog().findViewById(R.id.am_et) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.am_et))
                .setText(server.store().lastCodeSentTo("13800000001"));
        // Typing the code is the only further input; the bind screen finishing is the sign that
        // the server accepted it.
        Screens.waitFor(bind::isFinishing);

        // The last of the user's cards is taken as the one just bound, since setUp already gave
        // the user a card of his own.
        JsonObject son = cards().get(cards().size() - 1);
        assertEquals("P100002", son.get("pId").getAsString());
        assertEquals("张小明", son.get("name").getAsString());
    }

    @Test
    public void openTheLabReportsOfTheOwnCard() throws Exception {
        Activity list = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), BindPatientActivity.class)
                .putExtra("type", "report").putExtra("authorizationType", 3));
        RecyclerView rows = list.findViewById(R.id.rec_data);
        // Exactly one row is expected because setUp gave the user a single card.
        Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The list is given a 1080 by 1920 size here so the RecyclerView creates its row views;
        // without it, getChildAt(0) would be null.
        layout(rows);
        rows.getChildAt(0).performClick();
        Screens.idle();

        // The report page is addressed by the card's patId, read from the store to compare with
        // the started Intent's path.
        String patId = cards().get(0).get("patId").getAsString();
        Intent web = Screens.nextStarted(list);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("path").contains("/record/chemical?id=" + patId));
        // Passes once the store's first report is flagged read, showing that opening the row also
        // reached the server.
        Screens.waitFor(() -> server.store().list("reports").get(0).getAsJsonObject().get("read").getAsBoolean());
    }

    @Test
    public void listThePrescriptions() throws Exception {
        Activity prescriptions = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), PrescriptionActivity.class));
        // A one-element array lets the lambda store the found list, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] found = new RecyclerView[1];
        // The search is repeated on every poll because the list may not exist yet. The wait ends
        // only when a prescription list holds two items.
        Screens.waitFor(() -> (found[0] = findList(prescriptions.findViewById(R.id.pager_pre))) != null
                && found[0].getAdapter().getItemCount() == 2);
        RecyclerView all = found[0];
        layout(all);
        List<String> shown = Screens.texts(all);
        assertTrue(shown.toString(), shown.contains("Cardiology"));
        assertTrue(shown.toString(), shown.contains("Endocrinology"));

        // The first row is expected to be the prescription whose order number the path check below
        // names.
        all.getChildAt(0).performClick();
        Screens.idle();
        Intent web = Screens.nextStarted(prescriptions);
        assertEquals(WebNoToolbarDetailActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("path").contains("/prescription/detail?orderNo=A20291201001"));
    }

    private static void layout(View view) {
        // EXACTLY specs force a 1080 by 1920 pixel size, whatever the view's own layout params ask
        // for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The first prescription list (the "all" page) under the view. */
    private static RecyclerView findList(View view) {
        // Matching on the adapter type skips other RecyclerViews in the tree. The depth-first
        // order returns the first match, which is the first page.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof PrescriptionItemAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Null for a view that neither matches nor contains a match; a null view also ends here,
        // since instanceof is false for null.
        return null;
    }
}
