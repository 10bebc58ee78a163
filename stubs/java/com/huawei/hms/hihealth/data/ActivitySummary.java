// Stand-in for the HMS Health kit's ActivitySummary: a workout's feature values and summed data.
package com.huawei.hms.hihealth.data;

import java.util.List;

public class ActivitySummary {

    private final SamplePoint activityFeature;
    private final List<SamplePoint> dataSummary;

    public ActivitySummary(SamplePoint activityFeature, List<SamplePoint> dataSummary) {
        this.activityFeature = activityFeature;
        this.dataSummary = dataSummary;
    }

    public SamplePoint getActivityFeature() {
        return activityFeature;
    }

    public List<SamplePoint> getDataSummary() {
        return dataSummary;
    }
}
