/*
 * Implemented by the host's CgmsHistoryEntity. A plain record sets every field except the raw and
 * encrypted values, while an encrypted record sets the time, both indexes and the 16 encrypted
 * bytes.
 */
package com.zenlator.blecomm.parser;

/**
 * Receives the fields of one CGM history record as CgmParser reads them; the date time is in
 * seconds since the epoch.
 */
public interface CgmHistoryEntity {
    void _setDatetime(long value);

    void _setEventIndex(int value);

    void _setSensorIndex(int value);

    void _setEventType(int value);

    void _setEventValue(float value);

    void _setRawValue(float[] values);

    void _setEncrypValue(byte[] value);
}
