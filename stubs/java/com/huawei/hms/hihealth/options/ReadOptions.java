// Stand-in for the HMS Health kit's ReadOptions: which data types to read over which time span. The
// stand-in's reads fail (no HMS Core), so nothing reads the options back.
package com.huawei.hms.hihealth.options;

import com.huawei.hms.hihealth.data.DataType;

import java.util.concurrent.TimeUnit;

public class ReadOptions {

    private ReadOptions() {
    }

    public static class Builder {

        public Builder read(DataType dataType) {
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit timeUnit) {
            return this;
        }

        public ReadOptions build() {
            return new ReadOptions();
        }
    }
}
