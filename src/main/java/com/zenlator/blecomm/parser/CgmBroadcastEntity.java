/*
 * Implemented by the host's CgmsBroadcastEntity, which CgmParser creates by name. Its setters run
 * in declaration order, and not at all for a payload under 22 bytes.
 */
package com.zenlator.blecomm.parser;

/**
 * Receives the fields of a CGM advertisement as CgmParser reads them.
 */
public interface CgmBroadcastEntity {
    void _setDatetime(long value);

    void _setState(int value);

    void _setPrimary(int value);

    void _setGlucose(float value);

    void _setBattery(int value);

    void _setHistory(CgmHistoryEntity value);
}
