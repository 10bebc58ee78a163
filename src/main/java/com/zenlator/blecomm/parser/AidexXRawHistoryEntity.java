/*
 * Holder filled by AidexXParser.getRawHistory, one instance for each 6-byte record. The currents
 * are already divided by 100 and the voltage by 1000.
 */
package com.zenlator.blecomm.parser;

/**
 * One raw (engineering) record: the two working-electrode currents in nA and the transmitter
 * voltage in V at the given time offset.
 */
public class AidexXRawHistoryEntity {
    /**
     * The block's start offset plus the record's position within the block.
     */
    public int timeOffset;
    public float i1;
    public float i2;
    /**
     * The wire value in mV divided by 1000, so 3000 becomes 3.0.
     */
    public float vc;
    /** 1 when the currents were measured, 0 when the slot is empty. */
    public int isValid;

    public int getTimeOffset() {
        return timeOffset;
    }

    public float getI1() {
        return i1;
    }

    public float getI2() {
        return i2;
    }

    public float getVc() {
        return vc;
    }

    public int getIsValid() {
        return isValid;
    }

    @Override
    public String toString() {
        return "AidexXRawHistoryEntity{timeOffset=" + timeOffset + ", i1=" + i1 + ", i2=" + i2 + ", vc=" + vc
                + ", isValid=" + isValid + '}';
    }
}
