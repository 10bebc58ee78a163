// Stand-in for what HMS Core's Health service holds on this phone (no SDK here): the Huawei ID signed in (its
// access token, none until a run signs one in), the scopes its user granted this app, and the sample points
// the Huawei Health app recorded. A run signs in and records samples; the kit's controllers and its consent
// screen (HealthKitAuthHubActivity) read them.
package com.huawei.hms.hihealth;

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

    private static String accessToken;
    private static final Set<String> granted = new LinkedHashSet<>();
    private static final List<SamplePoint> samples = new ArrayList<>();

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
    }

    /** The access token of the signed-in Huawei ID, or null. */
    public static synchronized String accessToken() {
        return accessToken;
    }

    /** The Huawei Health app recorded this sample. */
    public static synchronized void record(SamplePoint point) {
        samples.add(point);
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

    /** The samples of the type whose start lies in [startMillis, endMillis]. */
    static synchronized List<SamplePoint> samples(DataType type, long startMillis, long endMillis) {
        List<SamplePoint> out = new ArrayList<>();
        for (SamplePoint p : samples) {
            long start = p.getStartTime(TimeUnit.MILLISECONDS);
            if (p.getDataType().getName().equals(type.getName()) && start >= startMillis && start <= endMillis) out.add(p);
        }
        return out;
    }
}
