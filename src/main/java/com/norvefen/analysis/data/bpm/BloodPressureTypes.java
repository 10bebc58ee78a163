/*
 * Groups the blood pressure types in a class that cannot be instantiated. BPMStatus turns the
 * status integer into named flags once, in its constructor.
 */
package com.norvefen.analysis.data.bpm;

/**
 * Types of the Bluetooth blood pressure profile.
 */
public final class BloodPressureTypes {
    private BloodPressureTypes() {
    }

    /**
     * The measurement status flags: bit 0 body movement, bit 1 cuff too loose, bit 2 irregular
     * pulse, bits 3-4 pulse rate range (0 in range, 1 above, 2 below), bit 5 improper position.
     */
    public static class BPMStatus {
        public final int value;
        public final boolean bodyMovementDetected;
        public final boolean cuffTooLose;
        public final boolean irregularPulseDetected;
        public final boolean pulseRateInRange;
        public final boolean pulseRateExceedsUpperLimit;
        public final boolean pulseRateIsLessThenLowerLimit;
        public final boolean improperMeasurementPosition;

        public BPMStatus(int status) {
            // value keeps the raw status, including bits that are not decoded here.
            value = status;
            bodyMovementDetected = (status & 0x01) != 0;
            cuffTooLose = (status & 0x02) != 0;
            irregularPulseDetected = (status & 0x04) != 0;
            // Bits 3-4 are shifted down and masked to 0..3. Status 0x10 gives range 2, below the
            // lower limit, and range 3 sets none of the three pulse flags.
            int range = (status >> 3) & 0x03;
            pulseRateInRange = range == 0;
            pulseRateExceedsUpperLimit = range == 1;
            pulseRateIsLessThenLowerLimit = range == 2;
            improperMeasurementPosition = (status & 0x20) != 0;
        }
    }
}
