// Stand-in for the HMS Health kit's ActivityRecordReadOptions: which workouts to read (time span, types, all
// apps). The stand-in's reads fail (no HMS Core), so nothing reads the options back.
package com.huawei.hms.hihealth.options;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivityRecordReadOptions {

    private ActivityRecordReadOptions() {
    }

    public static class Builder {

        /**
         * Arguments are dropped in this stub; the HMS Health kit's builder keeps them for the
         * read.
         */
        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            return this;
        }

        public Builder readActivityRecordsFromAllApps() {
            return this;
        }

        public Builder setActivityTypeList(List<String> activityTypeList) {
            return this;
        }

        public ActivityRecordReadOptions build() {
            return new ActivityRecordReadOptions();
        }
    }
}
