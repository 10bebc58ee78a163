/*
 * Holds one oximeter reading and renders it as JSON, which toString also returns.
 */
package com.norvefen.analysis.data.oxi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One oximeter reading: oxygen saturation in percent, pulse rate per minute and perfusion index.
 */
public class BloodOxygenData {
    public int saturation;
    public int pulseRate;
    public float pi;

    public String toJsonString() {
        try {
            return new JSONObject().put("saturation", saturation).put("pulseRate", pulseRate).put("pi", pi).toString();
        } catch (JSONException e) {
            // put throws for a NaN or infinite pi, and an empty object is returned instead.
            return "{}";
        }
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
