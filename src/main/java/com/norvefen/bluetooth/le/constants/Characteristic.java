/*
 * Holds the blood pressure characteristic UUIDs as constants in a class that cannot be
 * instantiated. Each is built on the Bluetooth base UUID, with its assigned number in the first
 * group.
 */
package com.norvefen.bluetooth.le.constants;

import java.util.UUID;

/**
 * Characteristics of the Bluetooth blood pressure service.
 */
public final class Characteristic {
    /** Blood Pressure Measurement (indicate). */
    public static final UUID BLOOD_PRESSURE = UUID.fromString("00002a35-0000-1000-8000-00805f9b34fb");
    /** Intermediate Cuff Pressure (notify). */
    public static final UUID ICP = UUID.fromString("00002a36-0000-1000-8000-00805f9b34fb");
    /** Date Time (write). */
    public static final UUID DATE_TIME = UUID.fromString("00002a08-0000-1000-8000-00805f9b34fb");

    private Characteristic() {
    }
}
