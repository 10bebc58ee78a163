/*
 * Holds one glucose record as strings. toString leaves out the glucose and sensorId fields.
 */
package com.zenlator.cgmlib.entity;

public class GlucoseEntity {
    public String deviceSn;
    public String deviceTime;
    public String glucose;
    public String data;
    public String sensorId;

    @Override
    public String toString() {
        return deviceSn + " " + deviceTime + "    " + data;
    }
}
