/*
 * Holds process-wide flags for pairing, recovery and firmware-update state in one lazily created
 * instance. The flags are read and written through plain getters and setters with no
 * synchronisation.
 */
package com.zenlator.cgmlib.dfu;

public class OperationManager {

    public int FORCE_UNPAIR = 1;
    public int RECOVERY = 2;
    public int RETRY_FAILED = -1;

    //配对/恢复的操作次数
    public int operationCounter = 1;
    /**
     * Both flags start false and change through their setters or by direct package access, since
     * the fields are not private.
     */
    boolean isAfterDfuComplete = false;
    boolean isOtaUpdating = false;

    private OperationManager() {
    }

    public static class Holder {
        private static final OperationManager INSTANCE = new OperationManager();

        private Holder() {
        }
    }

    public static OperationManager getInstance() {
        return Holder.INSTANCE;
    }

    public int getOperationCounter() {
        return operationCounter;
    }

    public boolean isAfterDfuComplete() {
        return isAfterDfuComplete;
    }

    public boolean isOtaUpdating() {
        return isOtaUpdating;
    }

    public void setAfterDfuComplete(boolean afterDfuComplete) {
        isAfterDfuComplete = afterDfuComplete;
    }

    public void setOperationCounter(int operationCounter) {
        this.operationCounter = operationCounter;
    }

    public void setOtaUpdating(boolean otaUpdating) {
        isOtaUpdating = otaUpdating;
    }
}
