/*
 * A plain data holder extending BaseEventEntity, with public fields. The setters and the getter
 * only mirror three of those fields, and every new instance gets its own calibrationId.
 */
package com.talmeria.xlib.entity;

import java.util.UUID;

/**
 * One calibration with a finger-stick value: the reference glucose (mg/dL), the time offset of
 * the reading it applies to, and the factor and offset the transmitter derived from it.
 * isValid is 1 when the transmitter accepted the value (also readable as valid).
 */
public class CalibrateEntity extends BaseEventEntity {
    /**
     * A random UUID with its hyphens removed, 32 hex digits long, generated for every new object
     * unless a caller overwrites it.
     */
    public String calibrationId = UUID.randomUUID().toString().replace("-", "");
    public String deviceSn;
    public String sensorId;
    public int referenceGlucose;
    public float cf;
    public float offset;
    public int isValid;
    public int index;
    public int timeOffset;
    public String data;
    public String other;

    public void setCf(float cf) {
        this.cf = cf;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public int getValid() {
        return isValid;
    }

    public void setValid(int valid) {
        isValid = valid;
    }

    @Override
    public String toString() {
        // The base class's fields follow the calibration values. calibrationId, serial, sensor,
        // data and other are left out.
        return "CalibrateEntity{index=" + index + ", timeOffset=" + timeOffset + ", referenceGlucose=" + referenceGlucose
                + ", cf=" + cf + ", offset=" + offset + ", isValid=" + isValid + ", " + super.toString() + '}';
    }
}
