/*
 * Integer codes for point data types, inheriting further members from HiHealthDataType. Related
 * codes sit in numeric blocks, and some blocks have a *_MIN value just below their first code,
 * such as STAT_DAY_SLEEP_MIN 44000 before 44001 to 44007. Two static predicates test a code
 * against fixed sets: isGetDoubleValueType returns true for four codes, isGetStringValueType for
 * one, and any other code gets false from both.
 */
package com.huawei.hihealthkit.data.type;

public class HiHealthPointType extends HiHealthDataType {
    /**
     * CORE_SLEEP_MIN is one below the DATA_POINT_CONTENT_SLEEP codes 44101 to 44107; the bed time,
     * rise time, score and night amount codes use the separate 44201 to 44209 range.
     */
    public static final int CORE_SLEEP_MIN = 44100;
    public static final int DATA_POINT_ACTIVITY_RECORD = 400017423;
    /**
     * The sum codes share the 4000x block: STEP_SUM 40002, CALORIES_SUM 40003, DISTANCE_SUM 40004
     * and ALTITUDE_OFFSET_SUM 40005.
     */
    public static final int DATA_POINT_ALTITUDE_OFFSET_SUM = 40005;
    public static final int DATA_POINT_ARRHYTHMIA_RESULT_MEASURE_TYPE = 500007088;
    /**
     * PPG_IRREGULAR 2200 opens the 2200 to 2204 block shared with the four ECG business codes,
     * while the other arrhythmia codes use nine-digit values.
     */
    public static final int DATA_POINT_ARRHYTHMIA_RESULT_PPG_IRREGULAR = 2200;
    public static final int DATA_POINT_ARRHYTHMIA_RESULT_SAVE_TIME = 500007278;
    public static final int DATA_POINT_ARTERIAL_ELASTICITY = 400017498;
    public static final int DATA_POINT_AVG_OXYGEN_SATURATION = 47203;
    public static final int DATA_POINT_BLOODPRESSURE_ABNORMAL = 10002789;
    /**
     * Blood pressure takes 2006 and 2007, and blood sugar continues from 2008 to 2015 in order,
     * with DATA_POINT_BLOODSUGAR_RANDOM at 2106 outside that run.
     */
    public static final int DATA_POINT_BLOODPRESSURE_DIASTOLIC = 2007;
    public static final int DATA_POINT_BLOODPRESSURE_SPHYGMUS = 10002537;
    public static final int DATA_POINT_BLOODPRESSURE_SYSTOLIC = 2006;
    public static final int DATA_POINT_BLOODSUGAR_BEFORE_DAWN = 2015;
    public static final int DATA_POINT_BLOODSUGAR_BF_AFTER = 2009;
    public static final int DATA_POINT_BLOODSUGAR_BF_BEFORE = 2008;
    public static final int DATA_POINT_BLOODSUGAR_DN_AFTER = 2013;
    public static final int DATA_POINT_BLOODSUGAR_DN_BEFORE = 2012;
    public static final int DATA_POINT_BLOODSUGAR_LC_AFTER = 2011;
    public static final int DATA_POINT_BLOODSUGAR_LC_BEFORE = 2010;
    public static final int DATA_POINT_BLOODSUGAR_RANDOM = 2106;
    public static final int DATA_POINT_BLOODSUGAR_SL_BEFORE = 2014;
    public static final int DATA_POINT_BODY_SHAPE_ARM_CIRCUMFERENCE = 400020525;
    public static final int DATA_POINT_BODY_SHAPE_ARM_LENGTH = 400020010;
    public static final int DATA_POINT_BODY_SHAPE_BODY_FORM = 400020598;
    public static final int DATA_POINT_BODY_SHAPE_BUST_GIRTH = 400020224;
    public static final int DATA_POINT_BODY_SHAPE_CALVES = 400020738;
    public static final int DATA_POINT_BODY_SHAPE_HEAD_CIRCUMFERENCE = 400020135;
    public static final int DATA_POINT_BODY_SHAPE_HIPLINE = 400020363;
    public static final int DATA_POINT_BODY_SHAPE_LEG_LENGTH = 400020732;
    public static final int DATA_POINT_BODY_SHAPE_SHOULDER_WIDTH = 400020550;
    public static final int DATA_POINT_BODY_SHAPE_THIGH_GIRTH = 400020146;
    public static final int DATA_POINT_BODY_SHAPE_WAIST_GIRTH = 400020916;
    public static final int DATA_POINT_BODY_SHAPE_WAIST_HIP_RATIO = 400020652;
    /**
     * Though deprecated, 2104 is still one of the four codes isGetDoubleValueType accepts, next to
     * DATA_POINT_NEW_BODY_THERMOMETER 400011975.
     */
    @Deprecated
    public static final int DATA_POINT_BODY_THERMOMETER = 2104;
    public static final int DATA_POINT_CALORIES_SUM = 40003;
    public static final int DATA_POINT_CONTENT_HEART_RATE_MAX = 46016;
    public static final int DATA_POINT_CONTENT_HEART_RATE_MIN = 46017;
    public static final int DATA_POINT_CONTENT_HEART_RATE_REST = 46018;
    public static final int DATA_POINT_CONTENT_SLEEP_AWAKE_TIMES = 44107;
    public static final int DATA_POINT_CONTENT_SLEEP_BED_TIME = 44201;
    public static final int DATA_POINT_CONTENT_SLEEP_DEEP = 44102;
    public static final int DATA_POINT_CONTENT_SLEEP_DEEP_CONTINUITY = 44106;
    public static final int DATA_POINT_CONTENT_SLEEP_LIGHT = 44103;
    public static final int DATA_POINT_CONTENT_SLEEP_NIGHT_SLEEP_AMOUNT = 44209;
    public static final int DATA_POINT_CONTENT_SLEEP_REM = 44101;
    public static final int DATA_POINT_CONTENT_SLEEP_RISE_TIME = 44202;
    public static final int DATA_POINT_CONTENT_SLEEP_SCORE = 44203;
    public static final int DATA_POINT_CONTENT_SLEEP_WHOLE_DAY_AMOUNT = 44105;
    public static final int DATA_POINT_DISTANCE_SUM = 40004;
    public static final int DATA_POINT_ECG_BUSINESS_RELATIONTYPE = 2202;
    public static final int DATA_POINT_ECG_BUSINESS_VALUE = 2201;
    public static final int DATA_POINT_ECG_BUSSINESS_DATAID = 2203;
    public static final int DATA_POINT_ECG_BUSSINESS_DATASOURCE = 2204;
    public static final int DATA_POINT_EXERCISE_INTENSITY = 47101;
    /**
     * DATA_POINT_HEALTH_MIN 2000 sits below every four-digit health code here, which run from 2002
     * to 2204.
     */
    public static final int DATA_POINT_HEALTH_MIN = 2000;
    public static final int DATA_POINT_HEART_RATE = 2002;
    public static final int DATA_POINT_LAST_OXYGEN_SATURATION = 47204;
    public static final int DATA_POINT_MAX_OXYGEN_SATURATION = 47201;
    public static final int DATA_POINT_MIN_OXYGEN_SATURATION = 47202;
    public static final int DATA_POINT_NEW_BODY_THERMOMETER = 400011975;
    public static final int DATA_POINT_OSA_AVG_CNT_PER_HOUR = 500002395;
    public static final int DATA_POINT_OSA_DETAIL_HALF_HOUR = 500002656;
    public static final int DATA_POINT_OSA_LEVEL = 500002847;
    /**
     * DATA_POINT_OXYGEN_SATURATION 2103 is distinct from the 47201 to 47204 max, min, avg and last
     * codes under OXYGEN_SATURATION_MIN, and of these only 2103 is accepted by
     * isGetDoubleValueType.
     */
    public static final int DATA_POINT_OXYGEN_SATURATION = 2103;
    public static final int DATA_POINT_PULSE_WAVE_VELOCITY = 400017238;
    public static final int DATA_POINT_REST_HEARTRATE = 2018;
    /**
     * The seven DATA_POINT_SLEEP codes fill 44001 to 44007, directly above STAT_DAY_SLEEP_MIN
     * 44000.
     */
    public static final int DATA_POINT_SLEEP_DEEP_DURATION = 44001;
    public static final int DATA_POINT_SLEEP_DURATION_SUM = 44004;
    public static final int DATA_POINT_SLEEP_END_TIME = 44007;
    public static final int DATA_POINT_SLEEP_RECORD_SCORE = 500005569;
    public static final int DATA_POINT_SLEEP_SHALLOW_DURATION = 44002;
    public static final int DATA_POINT_SLEEP_START_TIME = 44006;
    public static final int DATA_POINT_SLEEP_WAKE_COUNT = 44005;
    public static final int DATA_POINT_SLEEP_WAKE_DURATION = 44003;
    /**
     * DATA_POINT_STEP is 2, far from DATA_POINT_STEP_SUM 40002, so code comparing against one does
     * not match the other.
     */
    public static final int DATA_POINT_STEP = 2;
    public static final int DATA_POINT_STEP_SUM = 40002;
    public static final int DATA_POINT_STRESS = 2034;
    public static final int DATA_POINT_URIC_ACID = 2109;
    public static final int DATA_POINT_VASCULAR_PULSE = 400017567;
    public static final int DATA_POINT_WEIGHT = 2004;
    public static final int DATA_POINT_WEIGHT_BMI = 2022;
    public static final int DATA_POINT_WEIGHT_BMR = 2024;
    public static final int DATA_POINT_WEIGHT_BODYAGE = 2030;
    public static final int DATA_POINT_WEIGHT_BODYFAT = 2031;
    public static final int DATA_POINT_WEIGHT_BODYSCORE = 2029;
    public static final int DATA_POINT_WEIGHT_BONE_MINERAL = 2027;
    public static final int DATA_POINT_WEIGHT_FATLEVEL = 2026;
    public static final int DATA_POINT_WEIGHT_IMPEDANCE = 2032;
    /**
     * Weight impedance codes come in two runs: the plain *IMPEDANCE codes at 2076 to 2081 and the
     * *HFIMPEDANCE codes at 2083 to 2088; no constant here has 2082.
     */
    public static final int DATA_POINT_WEIGHT_LFRFHFIMPEDANCE = 2088;
    public static final int DATA_POINT_WEIGHT_LFRFIMPEDANCE = 2081;
    public static final int DATA_POINT_WEIGHT_LHLFHFIMPEDANCE = 2084;
    public static final int DATA_POINT_WEIGHT_LHLFIMPEDANCE = 2077;
    public static final int DATA_POINT_WEIGHT_LHRFHFIMPEDANCE = 2085;
    public static final int DATA_POINT_WEIGHT_LHRFIMPEDANCE = 2078;
    public static final int DATA_POINT_WEIGHT_LHRHHFIMPEDANCE = 2083;
    public static final int DATA_POINT_WEIGHT_LHRHIMPEDANCE = 2076;
    public static final int DATA_POINT_WEIGHT_MOISTURE = 2025;
    public static final int DATA_POINT_WEIGHT_MOISTURERATE = 2033;
    public static final int DATA_POINT_WEIGHT_MUSCLES = 2023;
    public static final int DATA_POINT_WEIGHT_PROTEIN = 2028;
    public static final int DATA_POINT_WEIGHT_PROTEIN_VALUE = 2090;
    public static final int DATA_POINT_WEIGHT_RHLFHFIMPEDANCE = 2086;
    public static final int DATA_POINT_WEIGHT_RHLFIMPEDANCE = 2079;
    public static final int DATA_POINT_WEIGHT_RHRFHFIMPEDANCE = 2087;
    public static final int DATA_POINT_WEIGHT_RHRFIMPEDANCE = 2080;
    public static final int DATA_POINT_WEIGHT_SKELETAL_MUSCLE_MASS = 2053;
    public static final int DATA_SET_PHYSIOLOGICAL_CYCLE_BUSINESS = 400019462;
    public static final int DATA_SET_PHYSIOLOGICAL_CYCLE_REMARK = 400018283;
    /**
     * Device codes fill 101201 to 101204 above HEALTH_KIT_NEW_DATA_TYPE_DEVICE_MIN 101200, apart
     * from the 101001 to 101003 user profile and sport codes above HEALTH_KIT_NEW_DATA_TYPE_MIN
     * 101000.
     */
    public static final int HEALTH_KIT_NEW_DATA_TYPE_DEVICE_ADVANCED_CONTROL = 101204;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_DEVICE_BASIC_CONTROL = 101203;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_DEVICE_DATA = 101202;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_DEVICE_INFORMATION = 101201;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_DEVICE_MIN = 101200;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_MIN = 101000;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_REAL_TIME_SPORT_DATA = 101003;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_USER_PROFILE_BASIC_FEATURE = 101002;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_USER_PROFILE_BASIC_INFORMATION = 101001;
    /**
     * HEARTRATE_MIN 46015 sits one below the content heart rate codes 46016 to 46018, which are
     * separate from DATA_POINT_HEART_RATE 2002 and DATA_POINT_REST_HEARTRATE 2018.
     */
    public static final int HEARTRATE_MIN = 46015;
    public static final int OXYGEN_SATURATION_MIN = 47200;
    public static final int SLEEP_ON_OFF_BED_RECORD_BED_TIME = 500010278;
    public static final int SLEEP_ON_OFF_BED_RECORD_FALL_ASLEEP_TIME = 500010432;
    public static final int SLEEP_ON_OFF_BED_RECORD_RISING_TIME = 500010313;
    public static final int SLEEP_ON_OFF_BED_RECORD_WAKEUP_TIME = 500010563;
    public static final int STAT_DAY_SLEEP_MIN = 44000;

    /**
     * Matches by literal, not by constant: 2104 DATA_POINT_BODY_THERMOMETER, 400011975
     * DATA_POINT_NEW_BODY_THERMOMETER, 2103 DATA_POINT_OXYGEN_SATURATION and 2109
     * DATA_POINT_URIC_ACID. For example 2109 returns true and 2002, the heart rate code, returns
     * false; a changed constant value must also be changed here.
     */
    public static boolean isGetDoubleValueType(int i) {
        return i == 2104 || i == 400011975 || i == 2103 || i == 2109;
    }

    /**
     * Only 500002656, DATA_POINT_OSA_DETAIL_HALF_HOUR, returns true, so other OSA codes such as
     * DATA_POINT_OSA_LEVEL 500002847 return false; this set and the double set share no code.
     */
    public static boolean isGetStringValueType(int i) {
        return i == 500002656;
    }
}
