/*
 * Defines one real-time type code, REALTIME_HEARTRATE, whose value is 50001.
 */
package com.huawei.hihealthkit.data.type;

public class HiHealthRealTimeType extends HiHealthDataType {
    public static final int REALTIME_HEARTRATE = 50001;
}
