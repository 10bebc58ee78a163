// Stand-in for the HMS Health kit's ActivityRecordsController: reading workouts fails, as there is no HMS
// Core here.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.hihealth.options.ActivityRecordReadOptions;
import com.huawei.hms.hihealth.result.ActivityRecordReply;

public class ActivityRecordsController {

    ActivityRecordsController() {
    }

    public Task<ActivityRecordReply> getActivityRecord(ActivityRecordReadOptions options) {
        return Tasks.fromException(HuaweiHiHealth.noService());
    }
}
