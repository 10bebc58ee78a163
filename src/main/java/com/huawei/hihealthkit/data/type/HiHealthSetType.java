/*
 * Holds integer ids for health data sets and for the fields inside them, plus label maps that give
 * field ids a display name. The static block fills the five label maps once, when the class is
 * initialized, and wraps each in a read-only view, so a field's name is found by getting its id
 * from the matching *_CONTENT map.
 */
package com.huawei.hihealthkit.data.type;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HiHealthSetType extends HiHealthDataType {
    public static final int DATA_SET_ECGCE_ACTIVATE_STATUS = 10067;

    public static final int DATA_SET_ECG_ACTIVATE_STATUS = 10065;

    public static final int DATA_SET_PPG_ACTIVATE_STATUS = 10068;

    public static final int DATA_SET_VASCULAR_HEALTH_ACTIVATE_STATUS = 10069;

    public static final int DATA_SET_ARRHYTHMIA_RESULT = 500007;

    public static final int DATA_SET_SLEEP_ON_OFF_BED_RECORD = 500010;

    public static final int DATA_SET_RUN_METADATA = 30006;

    public static final int DATA_SET_RIDE_METADATA = 30007;

    public static final int DATA_SET_WALK_METADATA = 30005;

    /**
     * BLOOD_PRESSURE, BLOOD_SUGAR, WEIGHT_EX, CORE_SLEEP and HEART are the only set ids here with
     * a label map for their fields; the other set ids have none in this class.
     */
    public static final int DATA_SET_BLOOD_PRESSURE = 10002;

    public static final int DATA_SET_BLOOD_SUGAR = 10001;

    public static final int DATA_SET_WEIGHT_EX = 10006;

    public static final int DATA_SET_CORE_SLEEP = 10007;

    public static final int DATA_SET_HEART = 10008;

    /**
     * These three ids are the keys of HEART_LABELS, so a value read with one of them can be named
     * through HEART_CONTENT.
     */
    public static final int CONTENT_HEART_RATE_REST = 46018;

    public static final int CONTENT_HEART_RATE_MIN = 46017;

    public static final int CONTENT_HEART_RATE_MAX = 46016;

    /**
     * Unlike every CONTENT_SLEEP_* id below it, STAT_DAY_SLEEP_MIN is not a key of
     * CORE_SLEEP_LABELS, so looking it up in CORE_SLEEP_CONTENT gives null.
     */
    public static final int STAT_DAY_SLEEP_MIN = 44000;

    public static final int CONTENT_SLEEP_REM = 44101;

    public static final int CONTENT_SLEEP_DEEP = 44102;

    public static final int CONTENT_SLEEP_LIGHT = 44103;

    public static final int CONTENT_SLEEP_WHOLE_DAY_AMOUNT = 44209;

    public static final int CONTENT_SLEEP_DEEP_CONTINUITY = 44106;

    public static final int CONTENT_SLEEP_AWAKE_TIMES = 44107;

    public static final int CONTENT_SLEEP_BED_TIME = 44201;

    public static final int CONTENT_SLEEP_RISE_TIME = 44202;

    public static final int CONTENT_SLEEP_SCORE = 44203;

    public static final int CONTENT_SLEEP_NIGHT_SLEEP_AMOUNT = 44105;

    public static final int DATA_SET_DRINK_WATER = 200004;

    public static final int DATA_SET_PHYSIOLOGICAL_CYCLE = 400018;

    public static final int DATA_VASCULAR_HEALTH = 400017;

    // Display labels keyed by field id; each *_CONTENT map is a read-only view of its labels map.
    public static final HashMap<Integer, String> BLOOD_PRESSURE_LABELS = new HashMap(3);
    public static final Map<Integer, String> BLOOD_PRESSURE_CONTENT;
    /**
     * Each number passed to a HashMap here is only its initial capacity, equal to the count of
     * entries the static block puts in it; it is not a size limit.
     */
    public static final HashMap<Integer, String> BLOOD_SUGAR_LABELS = new HashMap(8);
    /**
     * The *_CONTENT maps are views, not copies, so a later put into a public *_LABELS map also
     * shows through its *_CONTENT map.
     */
    public static final Map<Integer, String> BLOOD_SUGAR_CONTENT;
    public static final HashMap<Integer, String> WEIGHT_EX_LABELS = new HashMap(14);
    public static final Map<Integer, String> WEIGHT_EX_CONTENT;
    public static final HashMap<Integer, String> CORE_SLEEP_LABELS = new HashMap(10);
    public static final Map<Integer, String> CORE_SLEEP_CONTENT;
    public static final HashMap<Integer, String> HEART_LABELS = new HashMap(3);
    public static final Map<Integer, String> HEART_CONTENT;

    public static final int DATA_SET_BODY_SHAPE = 400020;
    public static final int DATA_OSA_SET = 500002;

    public HiHealthSetType() {
    }

    static {
        // Runs after the field initializers above have built the five HashMaps, because it comes
        // later in the class; each final *_CONTENT field must be assigned exactly once here or the
        // class does not compile.
        BLOOD_PRESSURE_LABELS.put(2006, "Systolic");
        BLOOD_PRESSURE_LABELS.put(2007, "Diastolic");
        BLOOD_PRESSURE_LABELS.put(2018, "Pulse");
        BLOOD_PRESSURE_CONTENT = Collections.unmodifiableMap(BLOOD_PRESSURE_LABELS);
        // Eight ids in a row, 2008 through 2015, one for each measuring time named in its label.
        BLOOD_SUGAR_LABELS.put(2008, "Before breakfast");
        BLOOD_SUGAR_LABELS.put(2009, "After breakfast");
        BLOOD_SUGAR_LABELS.put(2010, "Before lunch");
        BLOOD_SUGAR_LABELS.put(2011, "After lunch");
        BLOOD_SUGAR_LABELS.put(2012, "Before dinner");
        BLOOD_SUGAR_LABELS.put(2013, "After dinner");
        BLOOD_SUGAR_LABELS.put(2014, "Before bedtime");
        BLOOD_SUGAR_LABELS.put(2015, "Early morning");
        BLOOD_SUGAR_CONTENT = Collections.unmodifiableMap(BLOOD_SUGAR_LABELS);
        // Fourteen entries: 2004, the run 2022 to 2033, and 2053; an id between them with no
        // entry, such as 2005, gives null.
        WEIGHT_EX_LABELS.put(2004, "Weight");
        WEIGHT_EX_LABELS.put(2022, "BMI");
        WEIGHT_EX_LABELS.put(2023, "Muscle mass");
        WEIGHT_EX_LABELS.put(2024, "Basal metabolic rate");
        WEIGHT_EX_LABELS.put(2025, "Water content");
        WEIGHT_EX_LABELS.put(2026, "Visceral fat");
        WEIGHT_EX_LABELS.put(2027, "Bone mineral content");
        WEIGHT_EX_LABELS.put(2028, "Protein");
        WEIGHT_EX_LABELS.put(2029, "Score");
        WEIGHT_EX_LABELS.put(2030, "Body age");
        WEIGHT_EX_LABELS.put(2031, "Body fat rate");
        WEIGHT_EX_LABELS.put(2032, "Impedance");
        WEIGHT_EX_LABELS.put(2033, "Body water");
        WEIGHT_EX_LABELS.put(2053, "Skeletal muscle mass");
        WEIGHT_EX_CONTENT = Collections.unmodifiableMap(WEIGHT_EX_LABELS);
        // Keys are the CONTENT_SLEEP_* values, e.g. 44101 equals CONTENT_SLEEP_REM.
        CORE_SLEEP_LABELS.put(44101, "REM sleep");
        CORE_SLEEP_LABELS.put(44102, "Deep sleep");
        CORE_SLEEP_LABELS.put(44103, "Light sleep");
        CORE_SLEEP_LABELS.put(44209, "Whole day sleep amount");
        CORE_SLEEP_LABELS.put(44106, "Deep sleep continuity");
        CORE_SLEEP_LABELS.put(44107, "Awake times");
        CORE_SLEEP_LABELS.put(44201, "Bed time");
        CORE_SLEEP_LABELS.put(44202, "Rise time");
        CORE_SLEEP_LABELS.put(44203, "Score");
        CORE_SLEEP_LABELS.put(44105, "Night sleep amount");
        CORE_SLEEP_CONTENT = Collections.unmodifiableMap(CORE_SLEEP_LABELS);
        // Keys match CONTENT_HEART_RATE_MAX, MIN and REST, in that order.
        HEART_LABELS.put(46016, "Daily maximum heart rate");
        HEART_LABELS.put(46017, "Daily minimum heart rates");
        HEART_LABELS.put(46018, "Daily Resting heart rate");
        HEART_CONTENT = Collections.unmodifiableMap(HEART_LABELS);
    }
}
