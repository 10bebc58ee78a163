/*
 * Holds one decoded blood pressure reading as public mutable fields with no checks. The four
 * booleans mirror status flags, and toString leaves them out.
 */
package com.norvefen.analysis.data.bpm;

import java.util.Date;

/**
 * One blood pressure reading: pressures in the given unit (0 mmHg, 1 kPa), pulse rate per minute,
 * the user it belongs to, when it was taken and the detections the monitor reported.
 */
public class BPMData {
    public int sbp;
    public int dbp;
    /**
     * A float, unlike the two integer pressures, so fractional values are kept.
     */
    public float meanArterialPressure;
    public int pulseRate;
    public int unit;
    public int userId;
    public Date measureTime;
    public boolean bodyMovementDetection;
    public boolean cuffFitDetection;
    public boolean irregularPulseDetection;
    public boolean improperMeasurementPosition;

    @Override
    public String toString() {
        return "BPMData{sbp=" + sbp + ", dbp=" + dbp + ", meanArterialPressure=" + meanArterialPressure
                + ", pulseRate=" + pulseRate + ", unit=" + unit + ", userId=" + userId + ", measureTime=" + measureTime + '}';
    }
}
