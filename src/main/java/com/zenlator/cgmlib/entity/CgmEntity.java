/*
 * Holds a device serial number plus pair and task flags, all set at once by the constructor and
 * left public for later change.
 */
package com.zenlator.cgmlib.entity;

public class CgmEntity {
    public String deviceSn;
    public boolean isPair;
    public boolean enableTask;

    public CgmEntity(String deviceSn, boolean isPair, boolean enableTask) {
        this.deviceSn = deviceSn;
        this.isPair = isPair;
        this.enableTask = enableTask;
    }

    @Override
    public String toString() {
        return "SN：'" + deviceSn + '\'' + ", hasPair :" + isPair + ", enableTask  =" + enableTask;
    }
}
