/*
 * Drives a G7 transmitter. Public methods pack little-endian payloads and send them under one-byte
 * opcodes, and onResponse maps each reply opcode back to an operation number before dispatching.
 * Operations above 255 travel as 0xA0 to 0xA3 and toOperation translates them back; every other
 * operation uses the same number on the wire. A successful pair reply fills id and key, and
 * onConnected sends them as the bond command on each later connection. A broadcast read is
 * reported as a discovery or as a disconnect, never under its own number.
 */
package com.zenlator.blecomm.controller;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * Controller of a G7 CGM transmitter. After the link is up a paired controller proves itself with
 * its id and key (operation 6, bond). Message operations: 1 advertisement, 2 connect,
 * 3 disconnect, 4 pair, 5 unpair, 6 bond, 9 histories, 10 full histories, 11 new sensor,
 * 17 calibration, 4096 device info, 4357 date time set, 4877 default parameters,
 * 4878 default parameters written. Each is sent on the wire as one opcode byte.
 */
public class CgmController extends BleController {
    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    public static final int PAIR = 4;
    public static final int UNPAIR = 5;
    public static final int BOND = 6;
    public static final int GET_BROADCAST = 7;
    public static final int HISTORIES = 9;
    public static final int FULL_HISTORIES = 10;
    public static final int NEW_SENSOR = 11;
    public static final int CALIBRATION = 17;
    public static final int DEVICE_INFO = 4096;
    public static final int SET_DATETIME = 4357;
    public static final int GET_DEFAULT_PARAM = 4877;
    public static final int SET_DEFAULT_PARAM = 4878;

    /**
     * Wire bytes for the four operations whose numbers do not fit in one byte.
     */
    private static final int WIRE_DEVICE_INFO = 0xA0;
    private static final int WIRE_SET_DATETIME = 0xA1;
    private static final int WIRE_GET_DEFAULT_PARAM = 0xA2;
    private static final int WIRE_SET_DEFAULT_PARAM = 0xA3;

    /**
     * Fixed-size buffer whose whole backing array is sent by the callers, so every byte must be
     * written; any byte left unwritten goes out as zero.
     */
    private static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Example: a reply with opcode 0xA0 (160) is reported as 4096, and 9 stays 9.
     */
    private static int toOperation(int wire) {
        switch (wire) {
            case WIRE_DEVICE_INFO:
                return DEVICE_INFO;
            case WIRE_SET_DATETIME:
                return SET_DATETIME;
            case WIRE_GET_DEFAULT_PARAM:
                return GET_DEFAULT_PARAM;
            case WIRE_SET_DEFAULT_PARAM:
                return SET_DEFAULT_PARAM;
            default:
                return wire;
        }
    }

    @Override
    public UUID getServiceUuid() {
        return SERVICE_UUID;
    }

    @Override
    public UUID getCharacteristicUuid() {
        return CHARACTERISTIC_UUID;
    }

    @Override
    protected void onConnected() {
        super.onConnected();
        // Both are set only after a pair reply. That makes the auth block 6 + 16 = 22 bytes, id
        // first, sent right after the inherited connect handling.
        if (id != null && key != null) {
            byte[] auth = new byte[id.length + key.length];
            System.arraycopy(id, 0, auth, 0, id.length);
            System.arraycopy(key, 0, auth, id.length, key.length);
            sendCommand(BOND, auth);
        }
    }

    public void pair() {
        // Clearing first means a failed or short pair reply leaves no stale credentials, so the
        // next connect skips the bond.
        id = null;
        key = null;
        sendCommand(PAIR, hostAddress);
    }

    public void unpair() {
        // Sends only the 6-byte id, which is null when no pair reply filled it.
        sendCommand(UNPAIR, id);
    }

    public void getBroadcastData() {
        sendCommand(GET_BROADCAST, null);
    }

    public void getHistories(int eventIndex) {
        // Event index as a uint16: 258 becomes bytes 2, 1, and larger values keep only their low
        // 16 bits.
        sendCommand(HISTORIES, buffer(2).putShort((short) eventIndex).array());
    }

    public void getFullHistories(int eventIndex) {
        sendCommand(FULL_HISTORIES, buffer(2).putShort((short) eventIndex).array());
    }

    /**
     * isReserve tells the transmitter to start a new sensor session at the given time in seconds.
     */
    public void newSensor(boolean isReserve, long datetime) {
        // Five bytes: the flag as 1 or 0, then the time cast to int, so only its low 32 bits go
        // out.
        sendCommand(NEW_SENSOR, buffer(5).put((byte) (isReserve ? 1 : 0)).putInt((int) datetime).array());
    }

    /**
     * Glucose in mmol/L at the given time in seconds.
     */
    public void calibration(float glucose, long datetime) {
        // Eight bytes: the IEEE float32 glucose, then the low 32 bits of the time.
        sendCommand(CALIBRATION, buffer(8).putFloat(glucose).putInt((int) datetime).array());
    }

    public void getDeviceInfo() {
        sendCommand(WIRE_DEVICE_INFO, null);
    }

    public void setDatetime(long datetime) {
        sendCommand(WIRE_SET_DATETIME, buffer(4).putInt((int) datetime).array());
    }

    public void getDefaultParamData() {
        sendCommand(WIRE_GET_DEFAULT_PARAM, null);
    }

    /**
     * Writes four bytes per value in array order, the same float32 layout
     * CgmParser.getDeviceConfig reads; an empty array sends an empty payload.
     */
    public void setDefaultParamData(float[] values) {
        ByteBuffer b = buffer(values.length * 4);
        for (float v : values) {
            b.putFloat(v);
        }
        sendCommand(WIRE_SET_DEFAULT_PARAM, b.array());
    }

    @Override
    protected void onResponse(int opcode, int resCode, byte[] payload) {
        int operation = toOperation(opcode);
        boolean ok = resCode == RESULT_OK;
        // The id is bytes 0 to 5 and the key bytes 6 to 21; a failed or shorter reply leaves both
        // unchanged.
        if (operation == PAIR && ok && payload.length >= 22) {
            id = new byte[6];
            key = new byte[16];
            System.arraycopy(payload, 0, id, 0, 6);
            System.arraycopy(payload, 6, key, 0, 16);
        }
        if (operation == GET_BROADCAST) {
            // A broadcast read answers as an advertisement; no answer counts as a lost link.
            if (ok) {
                // Kept as the latest advertisement payload before the message goes out.
                broadcast = payload;
                dispatch(OPERATION_DISCOVER, true, payload, resCode);
            } else {
                dispatch(OPERATION_DISCONNECT, false, payload, resCode);
            }
            // Returning here means no message with operation 7 is ever dispatched.
            return;
        }
        // Pair replies also reach this line, after id and key were taken from them.
        dispatch(operation, ok, payload, resCode);
    }
}
