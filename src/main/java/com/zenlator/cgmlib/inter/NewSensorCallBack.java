/*
 * Extends Callback so starting a sensor can also report each firmware update state and whether the
 * update worked.
 */
package com.zenlator.cgmlib.inter;

/**
 * Result of starting a new sensor, with the states of the firmware update that may run first
 * (1 started, 2 finished, 3 transmitter reconnected, 4 sensor confirmed).
 */
public interface NewSensorCallBack extends Callback {
    void onOtaStateChange(int state, boolean isOtaSuccess);
}
