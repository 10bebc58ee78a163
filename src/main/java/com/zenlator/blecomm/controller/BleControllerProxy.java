/*
 * Drives an AiDEX X transmitter over one service and characteristic. Each public call becomes an
 * opcode and payload for the inherited sendCommand, and each reply becomes one dispatched message.
 * Pairing spans calls: pair() sets the pairing flag and sends the host address, and onResponse
 * clears the flag, keeps the returned payload as key and then asks for device information and
 * start time. unpair() sends that stored key back, so it relies on key having been set before.
 */
package com.zenlator.blecomm.controller;

import com.zenlator.blecomm.constant.AidexXOperation;
import com.zenlator.blecomm.entity.NewSensorEntity;

import java.util.UUID;

/**
 * Controller of one AiDEX X transmitter, as discovered by a scan or restored from a pairing.
 * Pairing runs the handshake on one link: pair (the transmitter hands out its key), device
 * information, sensor start time; each step is reported as its own message.
 */
public class BleControllerProxy extends BleController {
    public static final UUID SERVICE_UUID = UUID.fromString("0000181f-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("00002aac-0000-1000-8000-00805f9b34fb");
    /**
     * Serves both as the opcode given to sendCommand and as the operation of the dispatched pair
     * message.
     */
    public static final int OPERATION_PAIR = 4;
    public static final int OPERATION_UNPAIR = 5;
    public static final int OPERATION_SENSOR_EXPIRED = 254;

    /**
     * True from pair() until a pair reply arrives, whatever its result.
     */
    private boolean pairing;

    public BleControllerProxy() {
    }

    /**
     * Takes over the scanned fields; the advertisement payload becomes the inherited broadcast.
     */
    public BleControllerProxy(BleControllerInfo info) {
        this.mac = info.address;
        this.name = info.name;
        this.sn = info.sn;
        this.rssi = info.rssi;
        this.broadcast = info.params;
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
        // Notifications are reported as enabled right after the inherited connect handling,
        // without waiting for any device reply.
        dispatch(AidexXOperation.ENABLE_NOTIFY, true, null, RESULT_OK);
    }

    public void pair() {
        pairing = true;
        sendCommand(OPERATION_PAIR, hostAddress);
    }

    public void unpair() {
        sendCommand(OPERATION_UNPAIR, key);
    }

    public void deleteBond() {
        sendCommand(AidexXOperation.DELETE_BOND, null);
    }

    public void getTransInfo() {
        sendCommand(AidexXOperation.GET_DEVICE_INFO, null);
    }

    public void getBootVersion() {
        sendCommand(AidexXOperation.GET_BOOT_VERSION, null);
    }

    public void getStartTime() {
        sendCommand(AidexXOperation.GET_START_TIME, null);
    }

    public void newSensor(NewSensorEntity entity) {
        sendCommand(AidexXOperation.SET_NEW_SENSOR, entity.getBytes());
    }

    /**
     * Sends a finger-stick value (mg/dL) for the reading at the given time offset.
     */
    public void calibration(int glucose, int timeOffset) {
        // Each value goes out as a little-endian uint16, so bits above 16 are dropped. Example:
        // glucose 120 and offset 300 give bytes 120, 0, 44, 1.
        sendCommand(AidexXOperation.SET_CALIBRATION, new byte[]{
                (byte) glucose, (byte) (glucose >> 8), (byte) timeOffset, (byte) (timeOffset >> 8)});
    }

    public void getHistories(int timeOffset) {
        // Offset as a little-endian uint16: 258 becomes bytes 2, 1.
        sendCommand(AidexXOperation.GET_HISTORIES, new byte[]{(byte) timeOffset, (byte) (timeOffset >> 8)});
    }

    public void getRawHistories(int timeOffset) {
        sendCommand(AidexXOperation.GET_RAW_HISTORIES, new byte[]{(byte) timeOffset, (byte) (timeOffset >> 8)});
    }

    public void getDefaultParam() {
        sendCommand(AidexXOperation.GET_DEFAULT_PARAM, null);
    }

    public void setDefaultParam(byte[] param) {
        sendCommand(AidexXOperation.SET_DEFAULT_PARAM, param);
    }

    @Override
    protected void onResponse(int opcode, int resCode, byte[] payload) {
        boolean ok = resCode == RESULT_OK;
        if (opcode == OPERATION_PAIR) {
            pairing = false;
            if (ok) {
                // The whole payload becomes the key that unpair() later sends back.
                key = payload;
                dispatch(OPERATION_PAIR, true, payload, resCode);
                // These follow-ups go out only on success and only after the pair message is
                // dispatched; their replies come back through the last branch as separate
                // messages.
                getTransInfo();
                getStartTime();
            } else {
                dispatch(OPERATION_PAIR, false, payload, resCode);
            }
        } else if (opcode == AidexXOperation.SET_CALIBRATION) {
            // The verdict on the value is the result code; success only says an answer came.
            dispatch(opcode, resCode != RESULT_TIMEOUT, payload, resCode);
        } else {
            // Any other reply is successful exactly when its result code is RESULT_OK.
            dispatch(opcode, ok, payload, resCode);
        }
    }

    public boolean isPairing() {
        return pairing;
    }

    @Override
    public String toString() {
        return "BleControllerProxy{mac='" + mac + "', name='" + name + "', sn='" + sn + "'}";
    }
}
