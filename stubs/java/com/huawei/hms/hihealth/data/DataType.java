// Stand-in for the HMS Health kit's DataType: a kind of health data with its fields.
package com.huawei.hms.hihealth.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DataType {

    public static final DataType DT_CONTINUOUS_STEPS_DELTA = new DataType("com.huawei.continuous.steps.delta",
            new Field("steps"));
    public static final DataType DT_CONTINUOUS_EXERCISE_INTENSITY_V2 = new DataType(
            "com.huawei.continuous.exercise_intensity.v2", new Field("intensity_map(f)"));
    public static final DataType DT_INSTANTANEOUS_BODY_WEIGHT = new DataType("com.huawei.instantaneous.body_weight",
            new Field("body_weight"), new Field("body_fat_rate"));

    private final String name;
    private final List<Field> fields;

    public DataType(String name, Field... fields) {
        this.name = name;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }
}
