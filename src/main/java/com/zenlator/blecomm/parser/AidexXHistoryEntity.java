/*
 * Holder filled by AidexXParser.getHistories, one instance for each 4-byte record.
 */
package com.zenlator.blecomm.parser;

/**
 * One brief history record of the AiDEX X transmitter. timeOffset counts minutes since the sensor
 * session started; glucose is in mg/dL; status 0 is a normal reading, 1 warming up or unstable,
 * 2 a sensor error.
 */
public class AidexXHistoryEntity {
    /**
     * Derived rather than read: the block's start offset plus the record's position, so
     * consecutive records are one minute apart.
     */
    public int timeOffset;
    public int glucose;
    /**
     * The parser marks a record valid only when this is 0 and the glucose lies within 36 to 450.
     */
    public int status;
    /**
     * The raw uint8; it plays no part in deciding isValid.
     */
    public int quality;
    /** 1 when the reading is a valid glucose value, 0 otherwise. */
    public int isValid;

    public int getTimeOffset() {
        return timeOffset;
    }

    public int getGlucose() {
        return glucose;
    }

    public int getStatus() {
        return status;
    }

    public int getQuality() {
        return quality;
    }

    public int getIsValid() {
        return isValid;
    }

    @Override
    public String toString() {
        return "AidexXHistoryEntity{timeOffset=" + timeOffset + ", glucose=" + glucose + ", status=" + status
                + ", quality=" + quality + ", isValid=" + isValid + '}';
    }
}
