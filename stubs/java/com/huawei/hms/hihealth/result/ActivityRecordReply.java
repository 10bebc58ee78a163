// Stand-in for the HMS Health kit's ActivityRecordReply: the workouts a read returned.
package com.huawei.hms.hihealth.result;

import com.huawei.hms.hihealth.data.ActivityRecord;

import java.util.List;

public class ActivityRecordReply {

    private final List<ActivityRecord> activityRecords;

    public ActivityRecordReply(List<ActivityRecord> activityRecords) {
        this.activityRecords = activityRecords;
    }

    public List<ActivityRecord> getActivityRecords() {
        return activityRecords;
    }
}
