/*
 * String constants naming the atomic health-data permission scopes, one read and one write scope
 * for each of nine data categories, all under the same healthkit URI prefix.
 */
package com.huawei.hihealthkit.data;

public class HiHealthAtomicScope {
    /**
     * Each value is the shared prefix, a lowercase category segment and a .read or .write suffix,
     * so scope pairs differ only in that suffix.
     */
    public static final String HEALTHKIT_BLOOD_GLUCOSE_READ = "https://www.huawei.com/healthkit/bloodglucose.read";
    public static final String HEALTHKIT_BLOOD_GLUCOSE_WRITE = "https://www.huawei.com/healthkit/bloodglucose.write";
    public static final String HEALTHKIT_BLOOD_PRESSURE_READ = "https://www.huawei.com/healthkit/bloodpressure.read";
    public static final String HEALTHKIT_BLOOD_PRESSURE_WRITE = "https://www.huawei.com/healthkit/bloodpressure.write";
    /**
     * BODYFAT and BODYTEMPERATURE have no underscore in the name, while BLOOD_GLUCOSE and
     * BLOOD_PRESSURE do; in every case the URI segment is a single lowercase word.
     */
    public static final String HEALTHKIT_BODYFAT_READ = "https://www.huawei.com/healthkit/bodyfat.read";
    public static final String HEALTHKIT_BODYFAT_WRITE = "https://www.huawei.com/healthkit/bodyfat.write";
    public static final String HEALTHKIT_BODYTEMPERATURE_READ = "https://www.huawei.com/healthkit/bodytemperature.read";
    public static final String HEALTHKIT_BODYTEMPERATURE_WRITE = "https://www.huawei.com/healthkit/bodytemperature.write";
    /**
     * Heart health is its own category, separate from the heart rate scopes below and from the
     * extended heart-health-sleep scopes.
     */
    public static final String HEALTHKIT_HEART_HEALTH_READ = "https://www.huawei.com/healthkit/hearthealth.read";
    public static final String HEALTHKIT_HEART_HEALTH_WRITE = "https://www.huawei.com/healthkit/hearthealth.write";
    public static final String HEALTHKIT_OXYGENSATURATION_READ = "https://www.huawei.com/healthkit/oxygensaturation.read";
    public static final String HEALTHKIT_OXYGENSATURATION_WRITE = "https://www.huawei.com/healthkit/oxygensaturation.write";
    /**
     * The realtime heart rate constants point at the plain heartrate segment, so the constant name
     * and the URI do not match word for word.
     */
    public static final String HEALTHKIT_REALTIME_HEARTRATE_READ = "https://www.huawei.com/healthkit/heartrate.read";
    public static final String HEALTHKIT_REALTIME_HEARTRATE_WRITE = "https://www.huawei.com/healthkit/heartrate.write";
    public static final String HEALTHKIT_SLEEP_READ = "https://www.huawei.com/healthkit/sleep.read";
    public static final String HEALTHKIT_SLEEP_WRITE = "https://www.huawei.com/healthkit/sleep.write";
    /**
     * Stress is the last of the nine categories; adding a category means adding both a read and a
     * write constant to keep the pairs complete.
     */
    public static final String HEALTHKIT_STRESS_READ = "https://www.huawei.com/healthkit/stress.read";
    public static final String HEALTHKIT_STRESS_WRITE = "https://www.huawei.com/healthkit/stress.write";
}
