// Stand-in for the HMS Health kit's DataController: reads the samples the Huawei Health app recorded
// (HealthKitService) for the signed-in Huawei ID; without one the reads fail.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.data.Value;
import com.huawei.hms.hihealth.options.ReadOptions;
import com.huawei.hms.hihealth.result.ReadReply;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataController {

    DataController() {
    }

    public Task<ReadReply> read(ReadOptions readOptions) {
        if (HealthKitService.accessToken() == null) return Tasks.fromException(HuaweiHiHealth.noService());
        List<SamplePoint> points = HealthKitService.samples(readOptions.getDataType(),
                readOptions.getStartTime(TimeUnit.MILLISECONDS), readOptions.getEndTime(TimeUnit.MILLISECONDS));
        return Tasks.forResult(new ReadReply(Collections.singletonList(new SampleSet(points))));
    }

    /**
     * Days as yyyyMMdd: one point per day that has samples, with the day's sum of each numeric field (a
     * field holding a map takes the day's last map).
     */
    public Task<SampleSet> readDailySummation(DataType dataType, int startTime, int endTime) {
        if (HealthKitService.accessToken() == null) return Tasks.fromException(HuaweiHiHealth.noService());
        DateTimeFormatter days = DateTimeFormatter.ofPattern("yyyyMMdd");
        ZoneId zone = ZoneId.systemDefault();
        List<SamplePoint> out = new ArrayList<>();
        // A startTime or endTime not in yyyyMMdd form throws from this call, not through the
        // returned task.
        for (LocalDate day = LocalDate.parse(String.valueOf(startTime), days);
                !day.isAfter(LocalDate.parse(String.valueOf(endTime), days)); day = day.plusDays(1)) {
            long from = day.atStartOfDay(zone).toInstant().toEpochMilli();
            long to = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
            List<SamplePoint> points = HealthKitService.samples(dataType, from, to);
            if (points.isEmpty()) continue;
            Map<String, Value> sums = new LinkedHashMap<>();
            for (SamplePoint p : points) {
                for (Map.Entry<String, Value> e : p.getFieldValues().entrySet()) {
                    Value before = sums.get(e.getKey());
                    boolean map = !e.getValue().getMap().isEmpty();
                    // Each non-map field is summed as a float under the same data type: step
                    // points of 300 and 200 on one day give one point of 500.0.
                    sums.put(e.getKey(), map || before == null ? e.getValue()
                            : new Value(before.asFloatValue() + e.getValue().asFloatValue()));
                }
            }
            out.add(new SamplePoint(dataType, from, to, sums));
        }
        return Tasks.forResult(new SampleSet(out));
    }
}
