// Stand-in for the HMS Health kit's Value: a field value (a number, or a map of named values).
package com.huawei.hms.hihealth.data;

import java.util.Collections;
import java.util.Map;

public class Value {

    private final Number number;
    private final Map<String, Value> map;

    public Value(Number number) {
        this.number = number;
        this.map = Collections.emptyMap();
    }

    public Value(Map<String, Value> map) {
        this.number = 0;
        this.map = map;
    }

    public int asIntValue() {
        return number.intValue();
    }

    public float asFloatValue() {
        return number.floatValue();
    }

    public Map<String, Value> getMap() {
        return map;
    }

    @Override
    public String toString() {
        return map.isEmpty() ? String.valueOf(number) : map.toString();
    }
}
