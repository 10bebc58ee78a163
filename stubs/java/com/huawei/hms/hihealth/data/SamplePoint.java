// Stand-in for the HMS Health kit's SamplePoint: values of a data type's fields over a time span.
package com.huawei.hms.hihealth.data;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SamplePoint {

    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final Map<String, Value> fieldValues;

    public SamplePoint(DataType dataType, long startMillis, long endMillis, Map<String, Value> fieldValues) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.fieldValues = fieldValues;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** Values by field name. */
    public Map<String, Value> getFieldValues() {
        return fieldValues;
    }

    public Value getFieldValue(Field field) {
        return fieldValues.get(field.getName());
    }

    public Value getFieldValue(String fieldName) {
        return fieldValues.get(fieldName);
    }
}
