// Stand-in for Huawei's hmf Tasks: makes a done task, failed or with its result.
package com.huawei.hmf.tasks;

public class Tasks {

    public static <TResult> Task<TResult> fromException(Exception e) {
        return new Task<>(null, e);
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }
}
