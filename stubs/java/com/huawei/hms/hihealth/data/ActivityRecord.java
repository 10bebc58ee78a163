// Stand-in for the HMS Health kit's ActivityRecord: one workout (its type, span, active time and summary).
package com.huawei.hms.hihealth.data;

import java.util.concurrent.TimeUnit;

public class ActivityRecord {

    private final String activityType;
    private final long startMillis;
    private final long endMillis;
    private final long activeMillis;
    private final ActivitySummary activitySummary;

    public ActivityRecord(String activityType, long startMillis, long endMillis, long activeMillis,
                          ActivitySummary activitySummary) {
        this.activityType = activityType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.activeMillis = activeMillis;
        this.activitySummary = activitySummary;
    }

    public String getActivityType() {
        return activityType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public long getActiveTime(TimeUnit unit) {
        return unit.convert(activeMillis, TimeUnit.MILLISECONDS);
    }

    public ActivitySummary getActivitySummary() {
        return activitySummary;
    }
}
