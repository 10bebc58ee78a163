/*
 * Holds a device serial, a device time string and a data string, which toString prints
 * space-separated.
 */
package com.zenlator.cgmlib.entity;

public class EngineeringDataEntity {
    public String deviceSn;
    public String deviceTime;
    public String data;
    @Override
    public String toString() {
        return deviceSn + " " + deviceTime + "    " + data;
    }
}
