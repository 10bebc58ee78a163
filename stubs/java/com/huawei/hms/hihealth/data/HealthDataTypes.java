// Stand-in for the HMS Health kit's HealthDataTypes: the health (not fitness) data types the app reads.
package com.huawei.hms.hihealth.data;

public class HealthDataTypes {

    public static final DataType DT_INSTANTANEOUS_BLOOD_GLUCOSE = new DataType(
            "com.huawei.instantaneous.blood_glucose", new Field("level"));
    public static final DataType DT_INSTANTANEOUS_BLOOD_PRESSURE = new DataType(
            "com.huawei.instantaneous.blood_pressure", new Field("systolic_pressure"), new Field("diastolic_pressure"),
            new Field("sphygmus"));
    public static final DataType DT_INSTANTANEOUS_SPO2 = new DataType("com.huawei.instantaneous.spo2",
            new Field("saturation"));
}
