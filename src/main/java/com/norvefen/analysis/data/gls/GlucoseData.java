/*
 * Holds one decoded glucose reading as public mutable fields; toString prints all four.
 */
package com.norvefen.analysis.data.gls;

import java.util.Date;

/**
 * One blood glucose reading of a meter: value in the given unit, its type and time.
 */
public class GlucoseData {
    public float value;
    public int unit;
    public int type;
    public Date time;

    @Override
    public String toString() {
        return "GlucoseData{value=" + value + ", unit=" + unit + ", type=" + type + ", time=" + time + '}';
    }
}
