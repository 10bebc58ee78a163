/*
 * Collects shared library settings: trend-rate and glucose-range thresholds, backend request
 * paths, storage key names, OTA state and mode codes, and mutable static flags that any class can
 * read or change. getHost picks the base address from API_FROM, so assigning API_FROM changes
 * which host later calls of getHost return. Fields without final act as process-wide shared state
 * with no synchronization here.
 */
package com.zenlator.cgmlib.constants;

public class Constants {
    /**
     * The rate thresholds are symmetric pairs, positive for rising and negative for falling,
     * ordered slow 0.06, fast 0.110, super fast 0.170.
     */
    public final static float FAST_UP = 0.110f;
    public final static float FAST_DOWN = -0.110f;
    public final static float SLOW_UP = 0.06f;
    public final static float SLOW_DOWN = -0.06f;
    public final static float SUPER_FAST_UP = 0.170f;
    public final static float SUPER_FAST_DOWN = -0.170f;
    public final static float GLUCOSE_UPPER = 25.00f;
    public final static float GLUCOSE_LOWER = 2.00f;

    /**
     * 288 readings across 24 hours is one every five minutes; it is not final and can be
     * reassigned.
     */
    public static int ONE_DAY_NUM_GLUCOSE = 288;

    public static int oldEt = 0;

    public static final String URL_PARAMS = "/backend/datacenter/cgm-record/getConfig";
    public static final String URL_UPLOAD_DATA = "/backend/datacenter/cgm-record/saveCgmRecordData";
    public static final String URL_AUTHORZATION = "/backend/datacenter/cgm-record/authorization";
    public static final String URL_AUTHORZATION_SN = "/backend/datacenter/cgm-record/verificationAuthority";
    public static final String URL_OTA_VERSION = "/backend/datacenter/cgm-record/getOtaVersion";
    public static final String URL_OTA_UPLOAD_INFO = "/backend/datacenter/cgm-record/saveOtaUpdateRecord";


    public static final String SP_TOKEN = "SP_TOKEN";

    public static final String SP_IN7 = "SP_in7";
    public static final String SP_IN10 = "SP_in10";
    public static final String SP_IN14 = "SP_in14";
    public static final String SP_G7_T01 = "SP_G7_T01";
    public static final String SP_G7_T01A = "SP_G7_T01A";
    public static final String SP_G7_T01B = "SP_G7_T01B";

    public static final String SP_VERSION = "SP_VERSION";
    public static final String SP_VERSION_REMOTE = "SP_VERSION_REMOTE";

    public static int API_FROM = 0;

    public static final int EVENT_GET_BROADCAST = 0x05;

    public static final int EVENT_PRIR_TIMEOUT = 0x06;

    public static String USER_TOKEN = "";

    public static boolean hasOtaConnectTimeout = false;
    public static boolean hasNeedGetBroadcast = true;


    /**
     * Only an API_FROM of exactly 0 selects the first host; every other value, including
     * negatives, selects the second.
     */
    public static String getHost() {
        if (API_FROM == 0) {
            return "https://cn-api.example";
        } else {
            return "https://global-api.example";
        }
    }

    /**
     * OTA
     */
    public static boolean TEST_OTA_FUNCTION = false;
    /**
     * STATE_ codes run 1 to 4 and then jump to 10 for the connection timeout.
     */
    public static final int STATE_DFU_BEGIN = 1;
    public static final int STATE_DFU_COMPLETE = 2;
    public static final int STATE_PAIR_SUCC = 3;
    public static final int STATE_SENSOR_SUBMIT_SUCC = 4;
    public static final int STATE_OTA_CONNECT_TIMEOUT = 10;

    public static final int OTA_UPDATE = 1;
    public static final int OTA_ACTIVE = 2;
    /**
     * Equals OTA_UPDATE | OTA_ACTIVE, since 1 | 2 is 3.
     */
    public static final int OTA_UPDATE_AND_ACTIVE = 3;

    /**
     * Evaluates to 180000.
     */
    public static final int OTA_CONNECT_TIMEOUT = 180 * 1000;

    public static boolean hasOTAProcess = false;
    public static long mStartTimeOta = 0;
    public static String oldVersion = "";
    public static String concurrentVersion = "";
    public static boolean isForceDelete = false;

    public static final String LOCK_ACTION = "local_action";

}
