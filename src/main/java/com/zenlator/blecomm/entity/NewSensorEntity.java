/*
 * Wraps a start time and serializes it in the 9-byte date time form that
 * BleControllerProxy.newSensor sends.
 */
package com.zenlator.blecomm.entity;

/**
 * Payload of the new-sensor command: the start time of the new sensor session.
 */
public class NewSensorEntity {
    public AidexXDatetimeEntity datetime;

    public NewSensorEntity() {
        this(new AidexXDatetimeEntity());
    }

    public NewSensorEntity(AidexXDatetimeEntity datetime) {
        // Null means the current time in the default zone.
        this.datetime = datetime == null ? new AidexXDatetimeEntity() : datetime;
    }

    public byte[] getBytes() {
        return datetime.getBytes();
    }
}
