package com.huawei.hihealthkit.auth;

/**
 * Scope values passed in the readScopes and writeScopes arrays of HiHealthAuth. A data area's read
 * and write constants share one number, for example 10001 for blood sugar. The number alone
 * therefore never says whether access is read or write; that comes only from the array it is
 * placed in. Constants with the same value are interchangeable, so renaming one changes nothing at
 * runtime. Values are not contiguous and come from several separate ranges. Examples are 2034 and
 * 2104, the 10001 to 10008 group, and 30005 to 31001. Others are 40002 to 50001 and 101001 to
 * 101204. Because values repeat, code must never build a map keyed by value that expects one
 * constant name per value. A reverse lookup from number to name is ambiguous for 10001, 10002,
 * 10006, 31001 and 101202. Adding a new scope requires only a new constant whose value the health
 * app accepts. Nothing here checks that values are valid or unique.
 */
public class HiHealthOpenPermissionType {
    /**
     * Read scope of BloodGlucoseRecord Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_BLOODSUGAR = 10001;

    /**
     * Write scope of BloodGlucoseRecord Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DATA_BLOODSUGAR = 10001;

    /**
     * Read scope of BloodPressureRecord Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_BLOODPRESSURE = 10002;

    /**
     * Write scope of BloodPressureRecord Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DATA_BLOODPRESSURE = 10002;

    /**
     * Read scope of weight data
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_WEIGHT = 10006;

    /**
     * Write scope of weight data
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DATA_SET_WEIGHT = 10006;

    /**
     * Read scope of SleepCore Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_CORE_SLEEP = 10007;

    /**
     * Read scope of heart rate data
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_HEART = 10008;

    /**
     * Read scope of ECG Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_ECG = 31001;

    /**
     * Write scope of ECG Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_ECG = 31001;

    /**
     * Read scope of WalkMetadata Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_WALK_METADATA = 30005;

    /**
     * Read scope of RunMetadata Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_RUN_METADATA = 30006;

    /**
     * Read scope of RideMetadata Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_RIDE_METADATA = 30007;

    /**
     * Read scope of intensity data
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_POINT_INTENSITY = 47101;

    /**
     * Read scope of SESSION_STATISTIC_POINT_MAX_SPO2
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_STAT_MAX_OXYGEN_SATURATION = 47201;

    /**
     * Read scope of SESSION_STATISTIC_POINT_MIN_SPO2
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_STAT_MIN_OXYGEN_SATURATION = 47202;

    /**
     * Read scope of SESSION_STATISTIC_POINT_AVG_SPO2
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_STAT_AVG_OXYGEN_SATURATION = 47203;

    /**
     * Read scope of SAMPLE_SPO2
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_LAST_OXYGEN_SATURATION = 47204;

    /**
     * Read scope of body thermometer measurement data
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_POINT_BODY_THERMOMETER = 2104;

    /**
     * Read scope of stress data
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_STRESS = 2034;

    /**
     * Read scope of real-time sport data
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_REAL_TIME_SPORT = 101003;

    /**
     * Read scope of SESSION_STATISTIC_POINT_STEP_SUM Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_POINT_STEP_SUM = 40002;

    /**
     * Read scope of SESSION_STATISTIC_POINT_CALORIES_SUM Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_POINT_CALORIES_SUM = 40003;

    /**
     * Read scope of SESSION_STATISTIC_POINT_DISTANCE_SUM Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_POINT_DISTANCE_SUM = 40004;

    /**
     * Read scope of SleepRecord Data area
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_SLEEP = 44000;

    /**
     * Read scope of the real-time heart rate of the device
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_REALTIME_HEARTRATE = 50001;

    /**
     * Read personal information,
     * such as name, age, date of birth, gender, height, and weight
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_USER_PROFILE_INFORMATION = 101001;

    /**
     * Read the basic characteristics of the user,
     * such as the number of steps, heart rate, blood oxygen, calories, sleep and other
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_USER_PROFILE_FEATURE = 101002;

    /**
     * Read device's SN, name, screen size and other data
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DEVICE_INFORMATION = 101201;

    /**
     * Read the data of the device, such as steps, sleep and heart rate
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DEVICE_DATA = 101202;

    /**
     * Write the data of the device
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DEVICE_DATA = 101202;

    /**
     * Send basic control instructions to the device
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DEVICE_BASIC_CONTROL = 101203;

    /**
     * Send advanced commands to the device,
     * such as formatting, updating firmware, activating the device, and resetting user passwords
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DEVICE_ADVANCED_CONTROL = 101204;
}
