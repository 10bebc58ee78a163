package com.lordator.sino.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.hihealth.HealthKitService;
import com.huawei.hms.hihealth.data.HealthDataTypes;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.Value;
import com.lordator.sino.R;
import com.lordator.sino.Screens;
import com.lordator.sino.server.AppServer;
import com.lordator.sino.utils.MyConstants;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** J32 sync: on a Huawei phone bound to Huawei Health, the chronic tab uploads the readings Huawei Health recorded. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiHealthSyncTest {

    private AppServer server;
    private final FragmentActivity[] main = new FragmentActivity[1];

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        HealthKitService.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
    }

    /** The values of the blood-pressure readings stored on the chronic service, as whole numbers. */
    private List<Integer> bloodPressures() {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : server.store().list("deviceReadings")) {
            JsonObject r = e.getAsJsonObject();
            if ("BloodPressure".equals(r.get("type").getAsString())) {
                out.add(Math.round(Float.parseFloat(r.getAsJsonObject("values").get("quantityValueString").getAsString())));
            }
        }
        return out;
    }

    @Test
    public void theRecordedBloodPressureReachesTheChronicService() throws Exception {
        ShadowBuild.setBrand("HUAWEI");
        JsonObject user = ChronicRun.user(server, "13800000001", "P100001", "张伟");
        // the phone bound to Huawei Health (HuaweiHealthActivity) with the user's consent in the kit
        JsonObject binding = new JsonObject();
        binding.addProperty("id", server.store().nextId("patientDevices"));
        binding.addProperty("userId", user.get("id").getAsInt());
        binding.addProperty("deviceId", "6");
        binding.addProperty("bound", true);
        binding.addProperty("exceptionState", 0);
        binding.addProperty("sno", Utils.INSTANCE.getAndroidId());
        server.store().list("patientDevices").add(binding);
        HealthKitService.signIn("hw-access-132");
        HealthKitService.grant(MyConstants.INSTANCE.getScopes());
        long measured = System.currentTimeMillis() - 2 * 86400_000L;
        Map<String, Value> values = new HashMap<>();
        values.put("systolic_pressure", new Value(134));
        values.put("diastolic_pressure", new Value(87));
        values.put("sphygmus", new Value(70));
        HealthKitService.record(new SamplePoint(HealthDataTypes.DT_INSTANTANEOUS_BLOOD_PRESSURE, measured, measured, values));

        // the chronic tab finds the Huawei Health binding and syncs what the kit recorded since the last upload
        NewChronicFragment tab = ChronicRun.openTab(main);
        Screens.waitFor(() -> Screens.texts(tab.getView()).contains("6.2"));
        Screens.waitFor(() -> bloodPressures().size() == 2);

        assertEquals(List.of(134, 87), bloodPressures());
        // pulled down, the tab shows the uploaded pressure as the latest
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.smartRefreshLayoutBase)).autoRefresh();
        Screens.waitFor(() -> Collections.indexOfSubList(Screens.texts(tab.getView()), List.of("134", "/", "87")) >= 0);
    }
}
