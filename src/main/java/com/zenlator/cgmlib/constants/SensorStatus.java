/*
 * Gives integer codes 0 to 6 for sensor states, from normal through warm-up to expiration.
 */
package com.zenlator.cgmlib.constants;

public class SensorStatus {
    public static final int SENSOR_STATUS_NORMAL = 0x00;
    public static final int SENSOR_STATUS_STABLE = 0x01;
    public static final int SENSOR_STATUS_ERROR = 0x02;
    public static final int SENSOR_STATUS_REPLACE = 0x03;
    public static final int SENSOR_STATUS_NEW = 0x04;
    public static final int SENSOR_STATUS_WARMUP = 0x05;
    public static final int SENSOR_STATUS_EXPIRATION = 0x06;

    /**
     * The SRTTUS names repeat the values of STABLE, NEW and WARMUP, so comparing against either
     * name gives the same result.
     */
    public static final int SENSOR_SRTTUS_STABLE = 0x01;
    public static final int SENSOR_SRTTUS_NEW = 0x04;
    public static final int SENSOR_SRTTUS_WARMUP = 0x05;

}
