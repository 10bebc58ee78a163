// Stand-in for the HMS Health kit's DataController: reading health data fails, as there is no HMS Core here.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.options.ReadOptions;
import com.huawei.hms.hihealth.result.ReadReply;

public class DataController {

    DataController() {
    }

    public Task<ReadReply> read(ReadOptions readOptions) {
        return Tasks.fromException(HuaweiHiHealth.noService());
    }

    /** Days as yyyyMMdd. */
    public Task<SampleSet> readDailySummation(DataType dataType, int startTime, int endTime) {
        return Tasks.fromException(HuaweiHiHealth.noService());
    }
}
