/*
 * Provides the opcodes put in the first frame byte by BleController.sendCommand and matched
 * against the first byte of each answer. All of them fit in one byte.
 */
package com.zenlator.blecomm.constant;

/**
 * Operation codes of the AiDEX X transmitter protocol. Link events use the plain codes 1 to 6
 * (discover, connect, disconnect, pair, unpair, bond) and 254 (sensor expired); the codes below
 * are the commands sent over the link and the results reported for them.
 */
public final class AidexXOperation {
    /**
     * These continue after the link-event codes 1 to 6.
     */
    public static final int ENABLE_NOTIFY = 7;
    public static final int BT_NAME_SN_CHECK = 8;

    /**
     * The high nibble groups the commands: 0x1 device, 0x2 history, 0x3 calibration, 0x4
     * parameters, 0x5 bond.
     */
    public static final int GET_DEVICE_INFO = 0x10;
    public static final int GET_BOOT_VERSION = 0x11;
    public static final int GET_START_TIME = 0x12;
    public static final int SET_NEW_SENSOR = 0x13;

    public static final int GET_HISTORIES = 0x20;
    public static final int GET_RAW_HISTORIES = 0x21;

    public static final int SET_CALIBRATION = 0x30;

    public static final int GET_DEFAULT_PARAM = 0x40;
    public static final int SET_DEFAULT_PARAM = 0x41;

    public static final int DELETE_BOND = 0x50;

    private AidexXOperation() {
    }
}
