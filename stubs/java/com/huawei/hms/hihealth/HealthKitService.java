// Stand-in for what HMS Core's Health service holds on this phone (no SDK here): the Huawei ID signed in (its
// access token, none until a run signs one in), the scopes its user granted this app, and what the Huawei
// Health app recorded: sample points, the records its own kit (hihealthkit) reads, the user's height and
// privacy opinion. A run signs in and records; the kits' readers, the consent screen (HealthKitAuthHubActivity)
// and the Huawei Health cloud of the server stand-in (the same records, for the Huawei ID's token) read them.
package com.huawei.hms.hihealth;

import com.huawei.hihealthkit.data.HiHealthData;
import com.huawei.hihealthkit.data.type.HiHealthSessionType;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SamplePoint;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class HealthKitService {

    /** The user's privacy opinion in Huawei Health (its cloud's privacyRecords): 2, for which the app shows its bound panel. */
    public static final int PRIVACY_OPINION = 2;

    private static String accessToken;
    private static final Set<String> granted = new LinkedHashSet<>();
    private static final List<SamplePoint> samples = new ArrayList<>();
    private static final List<HiHealthData> records = new ArrayList<>();
    private static Integer height;

    private HealthKitService() {
    }

    /** A Huawei ID signs in on the phone; its access token is what the kit hands the app. */
    public static synchronized void signIn(String token) {
        accessToken = token;
    }

    /** No Huawei ID, no grants, no recorded data. */
    public static synchronized void reset() {
        accessToken = null;
        granted.clear();
        samples.clear();
        records.clear();
        height = null;
    }

    /** The access token of the signed-in Huawei ID, or null. */
    public static synchronized String accessToken() {
        return accessToken;
    }

    /** The Huawei Health app recorded this sample. */
    public static synchronized void record(SamplePoint point) {
        samples.add(point);
    }

    /** The Huawei Health app recorded this (a heart-rate point, a sleep stage, a workout). */
    public static synchronized void record(HiHealthData data) {
        records.add(data);
    }

    /** The height (cm) the user entered in the Huawei Health app. */
    public static synchronized void setHeight(int centimetres) {
        height = centimetres;
    }

    /** The height (cm) the user entered, or null. */
    public static synchronized Integer height() {
        return height;
    }

    /** The user granted these scopes (the consent screen). */
    public static synchronized void grant(String[] scopes) {
        if (scopes != null) granted.addAll(java.util.Arrays.asList(scopes));
    }

    static synchronized void revoke(Collection<String> scopes) {
        granted.removeAll(scopes);
    }

    /** The granted scopes, each to its description (the scope itself here). */
    static synchronized Map<String, String> grantedScopes() {
        Map<String, String> map = new LinkedHashMap<>();
        for (String scope : granted) map.put(scope, scope);
        return map;
    }

    /** The samples of the type (by name) whose start lies in [startMillis, endMillis]. */
    public static synchronized List<SamplePoint> samples(DataType type, long startMillis, long endMillis) {
        List<SamplePoint> out = new ArrayList<>();
        for (SamplePoint p : samples) {
            long start = p.getStartTime(TimeUnit.MILLISECONDS);
            if (p.getDataType().getName().equals(type.getName()) && start >= startMillis && start <= endMillis) out.add(p);
        }
        return out;
    }

    /** The records of the type code (a night's sleep: its stages) whose start lies in [startMillis, endMillis]. */
    public static synchronized List<HiHealthData> records(int type, long startMillis, long endMillis) {
        List<HiHealthData> out = new ArrayList<>();
        for (HiHealthData d : records) {
            boolean stage = type == HiHealthSessionType.DATA_SESSION_CORE_SLEEP && d.getType() > type
                    && d.getType() <= HiHealthSessionType.DATA_SESSION_CORE_SLEEP_ON;
            if ((d.getType() == type || stage) && d.getStartTime() >= startMillis && d.getStartTime() <= endMillis) out.add(d);
        }
        return out;
    }
}
