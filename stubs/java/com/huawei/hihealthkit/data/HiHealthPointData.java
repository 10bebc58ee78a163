// Stand-in for the Huawei Health kit's HiHealthPointData: a record with one value.
package com.huawei.hihealthkit.data;

public class HiHealthPointData extends HiHealthData {

    private double value;

    public HiHealthPointData(int type, long startTime, long endTime, double value) {
        setType(type);
        setStartTime(startTime);
        setEndTime(endTime);
        this.value = value;
    }

    public double getDoubleValue() {
        return value;
    }
}
