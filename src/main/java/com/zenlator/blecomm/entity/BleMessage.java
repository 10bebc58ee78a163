/*
 * Value object for one reported result; its four fields are fixed at construction.
 */
package com.zenlator.blecomm.entity;

import java.util.Arrays;

/**
 * One result reported by a controller: the operation it belongs to, whether it succeeded, the
 * payload the device sent and the device's result code.
 */
public class BleMessage {
    private final int operation;
    private final boolean success;
    private final byte[] data;
    private final int resCode;

    public BleMessage(int operation, boolean success, byte[] data, int resCode) {
        this.operation = operation;
        this.success = success;
        // A null payload becomes an empty array, so getData never returns null. A given array is
        // kept without copying.
        this.data = data == null ? new byte[0] : data;
        this.resCode = resCode;
    }

    public int getOperation() {
        return operation;
    }

    public boolean isSuccess() {
        return success;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Kept apart from success: for calibration, success only means that an answer came, and the
     * verdict lies in this code.
     */
    public int getResCode() {
        return resCode;
    }

    @Override
    public String toString() {
        return "BleMessage{operation=" + operation + ", isSuccess=" + success + ", resCode=" + resCode
                + ", data=" + Arrays.toString(data) + '}';
    }
}
