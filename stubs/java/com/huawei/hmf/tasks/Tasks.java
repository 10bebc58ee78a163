// Stand-in for Huawei's hmf Tasks: makes a failed task.
package com.huawei.hmf.tasks;

public class Tasks {

    public static <TResult> Task<TResult> fromException(Exception e) {
        return new Task<>(null, e);
    }
}
