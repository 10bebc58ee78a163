/*
 * Holds one scan result and hands it to BleControllerProxy's constructor field by field, where
 * params becomes the controller's broadcast payload.
 */
package com.zenlator.blecomm.controller;

import java.util.Arrays;

/**
 * What one advertisement tells about a transmitter: its address, advertised name, the serial
 * number carried in the name ("model-serial"), the signal strength and the manufacturer payload.
 */
public class BleControllerInfo {
    public String address;
    public String name;
    public String sn;
    public int rssi;
    /**
     * Stored as given, without a copy, so later changes to the caller's array show through
     * getParams and toString.
     */
    public byte[] params;

    /**
     * Nothing is checked, so any argument may be null; toString and Arrays.toString print null for
     * those.
     */
    public BleControllerInfo(String address, String name, String sn, int rssi, byte[] params) {
        this.address = address;
        this.name = name;
        this.sn = sn;
        this.rssi = rssi;
        this.params = params;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "BleControllerInfo{address='" + address + "', name='" + name + "', sn='" + sn + "', rssi=" + rssi
                + ", params=" + Arrays.toString(params) + '}';
    }
}
