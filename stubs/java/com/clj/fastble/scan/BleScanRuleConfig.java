// Stand-in for FastBle (com.clj.fastble 2.3.x) BleScanRuleConfig: which devices a scan reports and how long it runs.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    public static final long DEFAULT_SCAN_TIME = 10000;

    private String[] deviceNames;
    private boolean fuzzy;
    private long scanTimeOut = DEFAULT_SCAN_TIME;

    public String[] getDeviceNames() {
        return deviceNames;
    }

    public boolean isFuzzy() {
        return fuzzy;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    /**
     * A device passes when no names are set, or its name equals one of them (contains one of them
     * when fuzzy).
     */
    public boolean accepts(String name) {
        if (deviceNames == null || deviceNames.length == 0) {
            return true;
        }
        if (name == null) {
            return false;
        }
        for (String n : deviceNames) {
            if (fuzzy ? name.contains(n) : name.equals(n)) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.fuzzy = fuzzy;
            config.deviceNames = names;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            // Returns the builder's own instance, so later setters change it; FastBle copies the
            // settings into a new config.
            return config;
        }
    }
}
