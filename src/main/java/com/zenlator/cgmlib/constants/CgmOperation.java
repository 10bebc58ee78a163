/*
 * Holds integer codes naming each device operation the library can perform, grouped as discovery
 * and connection, pairing, data and sensor commands.
 */
package com.zenlator.cgmlib.constants;

public class CgmOperation {

    public static final int BUSY = 0;
    public static final int DISCOVER = 1;
    public static final int CONNECT = 2;
    public static final int DISCONNECT = 3;

    public static final int PAIR = 4;
    public static final int UNPAIR = 5;
    public static final int BOND = 6;

    public static final int SET_DATETIME = 8;
    public static final int GET_HISTORIES = 9;
    public static final int GET_HISTORIES_FULL = 10;
    public static final int SET_NEW_SENSOR = 11;

    /**
     * Equals 17 decimal, so it sorts after SET_NEW_SENSOR; no code here has the value 7.
     */
    public static final int CALIBRATION = 0x11;
    public static final int GET_BROADCAST_DATA = 0x1105;

    public static final int UNKNOWN = 0xFFFF;
}
