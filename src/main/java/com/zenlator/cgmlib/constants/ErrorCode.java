/*
 * Defines integer error codes that the library can report. Codes 0x00 to 0x12 cover operation,
 * Bluetooth, permission, pairing, network and OTA failures; two larger decimal codes cover secret
 * and serial-number errors.
 */
package com.zenlator.cgmlib.constants;

public class ErrorCode {
    /**
     * Zero is a real error code here, so a value of 0 cannot stand for no error.
     */
    public static final int ERROR_OPERATION = 0x00;

    public static final int ERROR_DEVICE_MISS = 0x01;
    public static final int ERROR_CONNECT_ERROR= 0x02;
    public static final int ERROR_MESSAGE_TIMEOUT = 0x03;
    public static final int ERROR_BLUETOOTH_CLOSE = 0x04;
    public static final int ERROR_BLE_NOPEMISSION = 0x05;

    public static final int ERROR_CALIBRATION_TIME = 0x06;

    public static final int ERROR_USERID_EMPTY = 0x07;

    public static final int ERROR_DEVICE_SN = 0x08;

    public static final int ERROR_NETWORK_UNAVAILABLE = 0x09;
    public static final int ERROR_USER_PAIRING = 0x0A;
    public static final int ERROR_USER_UNPAIR = 0x0B;



    public static final int ERROR_TASK_CLOSE = 0x0C;

    public static final int ERROR_INIT = 0x0D;

    public static final int ERROR_LOCATION = 0x0E;

    public static final int ERROR_PAIR_INVALID = 0x0F;

    public static final int ERROR_PAIR_FAIL = 0x10;




    public static final int ERROR_OTA_DFU_ERROR = 0x11;

    public static final int ERROR_OTA_ERROR = 0x12;

    /**
     * These decimal values sit far above the hex range, so they cannot collide with it.
     */
    public static final int ERROR_SECRET = 10002;
    public static final int ERROR_SN = 10003;


}
