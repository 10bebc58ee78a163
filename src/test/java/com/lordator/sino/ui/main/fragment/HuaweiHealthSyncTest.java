/*
 * Runs the app end to end under Robolectric against a local AppServer. The test first seeds a
 * Huawei Health binding for this phone and records readings into the static HealthKitService. It
 * then opens the main screen, answers the kit's consent request and switches to the chronic tab,
 * whose sync uploads the readings as deviceReadings on the server. readings() and quantities()
 * read those uploads back for the assertions. The order matters: the brand, the binding and the
 * kit records must exist before MainActivity starts, and the consent result must be delivered
 * before the tab is opened.
 */
package com.lordator.sino.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hihealthkit.data.HiHealthPointData;
import com.huawei.hihealthkit.data.HiHealthSessionData;
import com.huawei.hms.hihealth.HealthKitService;
import com.huawei.hms.hihealth.activity.HealthKitAuthHubActivity;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.HealthDataTypes;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.Value;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.ui.main.viewModel.NewChronicViewModel;
import com.lordator.sino.utils.MyConstants;
import com.lordator.sino.utils.TimeUtils;
import com.lordator.sino.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

/** On a Huawei phone bound to Huawei Health, the chronic tab uploads the readings Huawei Health recorded. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiHealthSyncTest {

    /**
     * A fresh in-process server for each test; its store holds the seeded user, the binding and
     * the uploaded readings.
     */
    private AppServer server;
    /**
     * Holds the main activity once the test opens it; slot 0 is read by the waitFor lambdas and by
     * the result delivery.
     */
    private final FragmentActivity[] main = new FragmentActivity[1];

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // The kit's record, signIn, grant and setHeight calls are static, so it is reset before
        // each test and before any recording.
        HealthKitService.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** The values of the readings of that type stored on the chronic service. */
    private List<JsonObject> readings(String type) {
        List<JsonObject> out = new ArrayList<>();
        // Goes through every stored reading in store order and keeps those whose type matches
        // exactly, so the list is empty when none match.
        for (JsonElement e : server.store().list("deviceReadings")) {
            JsonObject r = e.getAsJsonObject();
            if (type.equals(r.get("type").getAsString())) out.add(r.getAsJsonObject("values"));
        }
        return out;
    }

    /** The quantityValueString of the readings of that type, as whole numbers. */
    private List<Integer> quantities(String type) {
        List<Integer> out = new ArrayList<>();
        // The value is stored as a string; parsing it as a float and rounding lets "134" and
        // "134.0" both compare as 134, and "71.5" would become 72.
        for (JsonObject v : readings(type)) out.add(Math.round(Float.parseFloat(v.get("quantityValueString").getAsString())));
        return out;
    }

    /** A recorded sample of one field. */
    private static SamplePoint sample(DataType type, long start, long end, String field, Number value) {
        // Builds the single-field value map that the SamplePoint constructor takes; start and end
        // are epoch milliseconds.
        Map<String, Value> values = new HashMap<>();
        values.put(field, new Value(value));
        return new SamplePoint(type, start, end, values);
    }

    @Test
    public void theRecordedReadingsReachTheChronicService() throws Exception {
        // Set before anything starts, so the app sees a Huawei phone from its first check.
        ShadowBuild.setBrand("HUAWEI");
        JsonObject user = ChronicRun.user(server, "13800000001", "P100001", "张伟");
        // the phone bound to Huawei Health (HuaweiHealthActivity) with the user's consent in the kit
        JsonObject binding = new JsonObject();
        // The binding takes the store's next patientDevices id, belongs to the seeded user, and is
        // marked bound with no exception state.
        binding.addProperty("id", server.store().nextId("patientDevices"));
        binding.addProperty("userId", user.get("id").getAsInt());
        binding.addProperty("deviceId", "6");
        binding.addProperty("bound", true);
        binding.addProperty("exceptionState", 0);
        // sno is this device's Android ID, which ties the binding to the phone the test runs on.
        binding.addProperty("sno", Utils.INSTANCE.getAndroidId());
        server.store().list("patientDevices").add(binding);
        // The kit has a signed-in Huawei ID and holds exactly the scope list from MyConstants.
        HealthKitService.signIn("hw-access-132");
        HealthKitService.grant(MyConstants.INSTANCE.getScopes());
        // what Huawei Health recorded: a pressure, a heart-rate series, a night's sleep, a height, resting heart
        // rates of two days (days of +0800, as the app asks the cloud for them) and an ECG, in whole seconds
        long day = 86400_000L;
        // Now, truncated to whole seconds, minus five days; for example 12:34:56.789 becomes
        // 12:34:56.000 five days earlier, so stampToTime comparisons are not thrown off by
        // milliseconds.
        long measured = System.currentTimeMillis() / 1000 * 1000 - 5 * day;
        Map<String, Value> values = new HashMap<>();
        values.put("systolic_pressure", new Value(134));
        values.put("diastolic_pressure", new Value(87));
        values.put("sphygmus", new Value(70));
        HealthKitService.record(new SamplePoint(HealthDataTypes.DT_INSTANTANEOUS_BLOOD_PRESSURE, measured, measured, values));
        // Three points one minute apart with the values 71, 72 and 73; the HeartRate assertion
        // expects them in this order, with the first starting at measured.
        for (int i = 0; i < 3; i++) {
            HealthKitService.record(new HiHealthPointData(2002, measured + i * 60_000L, measured + i * 60_000L, 71 + i));
        }
        // The night starts eight hours before measured, and the three sessions follow without
        // gaps: one hour, two hours, then ten minutes, which is why the sleep check expects 3600,
        // 7200 and 600 seconds.
        long night = measured - 8 * 3600_000L;
        HealthKitService.record(new HiHealthSessionData(22101, night, night + 3600_000L));
        HealthKitService.record(new HiHealthSessionData(22103, night + 3600_000L, night + 3 * 3600_000L));
        HealthKitService.record(new HiHealthSessionData(22104, night + 3 * 3600_000L, night + 3 * 3600_000L + 600_000L));
        HealthKitService.setHeight(172);
        // This is 08:00 of measured's day in +0800, because floorMod gives the time since +0800
        // midnight. For example, measured at 02:00 UTC is 10:00 local, so ten hours are subtracted
        // to reach local midnight and eight are added back.
        long morning = measured - Math.floorMod(measured + 8 * 3600_000L, day) + 8 * 3600_000L;
        DataType resting = new DataType("com.huawei.instantaneous.resting_heart_rate", new Field("bpm"));
        // One rate two days earlier and two on measured's day, recorded out of time order: 61 at
        // 09:00 is recorded before 64 at 08:00. Taking each day's last reading by time therefore
        // gives 58 and 61.
        HealthKitService.record(sample(resting, morning - 2 * day, morning - 2 * day, "bpm", 58));
        HealthKitService.record(sample(resting, morning + 3600_000L, morning + 3600_000L, "bpm", 61));
        HealthKitService.record(sample(resting, morning, morning, "bpm", 64));
        DataType ecg = new DataType("com.huawei.continuous.ecg_record", new Field("avg_heart_rate"));
        // The ECG record lasts 30 seconds; its reading is expected at the record's end time.
        HealthKitService.record(sample(ecg, measured, measured + 30_000L, "avg_heart_rate", 76));

        // the app starts: its Huawei Health binding has it ask the kit for its consent, which hands it the
        // Huawei ID's access token
        main[0] = ChronicRun.openMain();
        // Drains every activity started for result and keeps the consent hub's request, discarding
        // the others; waitFor repeats until the hub has been asked for.
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        Screens.waitFor(() -> {
            for (ShadowActivity.IntentForResult next = shadowOf(main[0]).getNextStartedActivityForResult(); next != null;
                    next = shadowOf(main[0]).getNextStartedActivityForResult()) {
                if (HealthKitAuthHubActivity.class.getName().equals(next.intent.getComponent().getClassName())) asked[0] = next;
            }
            return asked[0] != null;
        });
        ShadowActivity.IntentForResult request = asked[0];
        // Runs the hub with the app's own request intent and feeds its result code and data back
        // to MainActivity, as if the user had answered the consent screen.
        Activity hub = Robolectric.buildActivity(HealthKitAuthHubActivity.class, request.intent).setup().get();
        shadowOf(main[0]).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // the chronic tab finds the Huawei Health binding and syncs what Huawei Health recorded since the last upload
        main[0].findViewById(R.id.i_consult).performClick();
        NewChronicFragment tab = ChronicRun.tab(main[0]);
        Screens.waitFor(() -> Screens.texts(tab.getView()).contains("6.2"));
        // once all is uploaded, the tab reloads by itself and shows the uploaded pressure as the latest
        Screens.waitFor(() -> Collections.indexOfSubList(Screens.texts(tab.getView()), List.of("134", "/", "87")) >= 0);

        // Systolic and diastolic come back as two BloodPressure readings, systolic first; the
        // pulse of 70 is not among them.
        assertEquals(List.of(134, 87), quantities("BloodPressure"));
        assertEquals(List.of(71, 72, 73), quantities("HeartRate"));
        // The first heart-rate reading starts at measured, in the format of the app's own
        // stampToTime.
        assertEquals(TimeUtils.INSTANCE.stampToTime(measured), readings("HeartRate").get(0).get("startDate").getAsString());
        assertEquals(List.of(172), quantities("Height"));
        // per day its last resting heart rate
        assertEquals(List.of(58, 61), quantities("RestingHeartRate"));
        // the night's light (3), deep (4) and awake (2) sleep, in seconds
        List<String> sleep = new ArrayList<>();
        // Pairs each sleep reading's stage with its seconds; containsAll ignores order and any
        // extra readings.
        for (JsonObject v : readings("SleepAnalysis")) sleep.add(v.get("valueString").getAsString() + ":" + v.get("quantityValueString").getAsString());
        assertTrue(sleep.toString(), sleep.containsAll(List.of("3:3600", "4:7200", "2:600")));
        // The ECG reading nests its record: the first healthRecords entry, then the first entry of
        // its value array.
        JsonObject record = readings("Ecg").get(0).getAsJsonArray("healthRecords").get(0).getAsJsonObject();
        JsonObject field = record.getAsJsonArray("value").get(0).getAsJsonObject();
        assertEquals("avg_heart_rate", field.get("fieldName").getAsString());
        assertEquals(76, field.get("floatValue").getAsInt());
        // the heart-rate and sleep uploads are over: a later sync reads them again
        NewChronicViewModel model = (NewChronicViewModel) tab.getViewModel();
        assertFalse(model.isPutHeartRate());
        assertFalse(model.isPutSleep());
        // the ECG is a reading of its record's time; a pull to refresh with nothing new recorded stores no ECG again
        assertEquals(TimeUtils.INSTANCE.stampToTime(measured + 30_000L), server.store().list("deviceReadings").asList().stream()
                .map(JsonElement::getAsJsonObject).filter(r -> "Ecg".equals(r.get("type").getAsString())).findFirst().get().get("time").getAsString());
        int[] synced = {0};
        // observeForever delivers the current value at once if one is set, so the counter is
        // zeroed after registering and only the refresh's success counts.
        model.getSuccess().observeForever(done -> synced[0]++);
        synced[0] = 0;
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.smartRefreshLayoutBase)).autoRefresh();
        Screens.waitFor(() -> synced[0] > 0);
        // After a refresh with nothing new recorded, there is still only one ECG reading.
        assertEquals(1, readings("Ecg").size());
    }
}
