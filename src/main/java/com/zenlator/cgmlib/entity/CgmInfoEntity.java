/*
 * Receives device identity fields from the blecomm parser through the CgmDeviceEntity setter
 * callbacks. Each _set method stores its value unchanged in the matching public field, and
 * toString prints all six.
 */
package com.zenlator.cgmlib.entity;

import com.zenlator.blecomm.parser.CgmDeviceEntity;

public class CgmInfoEntity implements CgmDeviceEntity {
    public String sn;
    public int endian;
    public int deviceType;
    public int model;
    public String edition;
    public int capacity;


    /**
     * Fields keep Java defaults (null or 0) until the parser calls the matching setter, so a
     * partly parsed device shows those defaults.
     */
    @Override
    public void _setSn(String value) {
        sn = value;
    }

    @Override
    public void _setEndian(int value) {
        endian = value;
    }

    @Override
    public void _setDeviceType(int value) {
        deviceType = value;
    }


    @Override
    public void _setModel(int value) {
        model = value;
    }

    @Override
    public void _setEdition(String value) {
        edition = value;
    }

    @Override
    public void _setCapacity(int value) {
        capacity = value;
    }

    @Override
    public String toString() {
        return "CgmInfoEntity{" +
                "sn='" + sn + '\'' +
                ", endian=" + endian +
                ", deviceType=" + deviceType +
                ", model=" + model +
                ", edition='" + edition + '\'' +
                ", capacity=" + capacity +
                '}';
    }
}
