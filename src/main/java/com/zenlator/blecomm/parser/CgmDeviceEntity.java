/*
 * Implemented by the host's CgmInfoEntity. CgmParser calls every setter in order for a payload of
 * 12 bytes or more; otherwise it calls only _setEdition, with an empty string.
 */
package com.zenlator.blecomm.parser;

/**
 * Receives the fields of the CGM device information as CgmParser reads them.
 */
public interface CgmDeviceEntity {
    void _setSn(String value);

    void _setEndian(int value);

    void _setDeviceType(int value);

    void _setModel(int value);

    void _setEdition(String value);

    void _setCapacity(int value);
}
