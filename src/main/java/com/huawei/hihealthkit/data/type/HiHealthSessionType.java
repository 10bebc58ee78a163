/*
 * Defines session codes for core sleep: DATA_SESSION_CORE_SLEEP is 22100 and its seven variants
 * take 22101 to 22107, each one apart.
 */
package com.huawei.hihealthkit.data.type;

public class HiHealthSessionType extends HiHealthDataType {
    public static final int DATA_SESSION_CORE_SLEEP = 22100;
    public static final int DATA_SESSION_CORE_SLEEP_BED = 22106;
    public static final int DATA_SESSION_CORE_SLEEP_DEEP = 22103;
    public static final int DATA_SESSION_CORE_SLEEP_DREAM = 22102;
    public static final int DATA_SESSION_CORE_SLEEP_NOON = 22105;
    public static final int DATA_SESSION_CORE_SLEEP_ON = 22107;
    public static final int DATA_SESSION_CORE_SLEEP_SHALLOW = 22101;
    public static final int DATA_SESSION_CORE_SLEEP_WAKE = 22104;
}
