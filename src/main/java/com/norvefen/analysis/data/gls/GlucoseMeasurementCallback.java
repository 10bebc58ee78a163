/*
 * An interface that only hosts GlucoseStatus, which splits the annunciation integer into twelve
 * named flags in its constructor and keeps the raw value alongside.
 */
package com.norvefen.analysis.data.gls;

/**
 * Types of the Bluetooth glucose profile measurement.
 */
public interface GlucoseMeasurementCallback {

    /**
     * The sensor status annunciation flags of a glucose measurement.
     */
    class GlucoseStatus {
        public final int value;
        public final boolean deviceBatteryLow;
        public final boolean sensorMalfunction;
        public final boolean sampleSizeInsufficient;
        public final boolean stripInsertionError;
        public final boolean stripTypeIncorrect;
        public final boolean sensorResultHigherThenDeviceCanProcess;
        public final boolean sensorResultLowerThenDeviceCanProcess;
        public final boolean sensorTemperatureTooHigh;
        public final boolean sensorTemperatureTooLow;
        public final boolean sensorReadInterrupted;
        public final boolean generalDeviceFault;
        public final boolean timeFault;

        public GlucoseStatus(int status) {
            // Bits 12 and above are not decoded and can be read only through value.
            value = status;
            // Each flag tests one bit, from 0x0001 up to 0x0800. Status 0x0021 sets
            // deviceBatteryLow and sensorResultHigherThenDeviceCanProcess.
            deviceBatteryLow = (status & 0x0001) != 0;
            sensorMalfunction = (status & 0x0002) != 0;
            sampleSizeInsufficient = (status & 0x0004) != 0;
            stripInsertionError = (status & 0x0008) != 0;
            stripTypeIncorrect = (status & 0x0010) != 0;
            sensorResultHigherThenDeviceCanProcess = (status & 0x0020) != 0;
            sensorResultLowerThenDeviceCanProcess = (status & 0x0040) != 0;
            sensorTemperatureTooHigh = (status & 0x0080) != 0;
            sensorTemperatureTooLow = (status & 0x0100) != 0;
            sensorReadInterrupted = (status & 0x0200) != 0;
            generalDeviceFault = (status & 0x0400) != 0;
            timeFault = (status & 0x0800) != 0;
        }
    }
}
