// Stand-in for the HMS Health kit's ReadOptions: which data type to read over which time span.
package com.huawei.hms.hihealth.options;

import com.huawei.hms.hihealth.data.DataType;
import java.util.concurrent.TimeUnit;

public class ReadOptions {

    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;

    private ReadOptions(DataType dataType, long startMillis, long endMillis) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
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

    public static class Builder {
        private DataType dataType;
        private long startMillis;
        private long endMillis;

        public Builder read(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(startTime);
            endMillis = timeUnit.toMillis(endTime);
            return this;
        }

        public ReadOptions build() {
            return new ReadOptions(dataType, startMillis, endMillis);
        }
    }
}
