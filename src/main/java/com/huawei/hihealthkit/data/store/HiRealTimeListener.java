/*
 * Listener whose dispatch methods call onChange or onResult and replace any thrown Exception with
 * onResult(33); a throw from that fallback is not caught.
 */
package com.huawei.hihealthkit.data.store;

public interface HiRealTimeListener {
    void onChange(int i, String str);

    void onResult(int i);

    default void dispatchResult(int i) {
        try {
            onResult(i);
        } catch (Exception exc) {
            onResult(33);
        }
    }

    default void dispatchChange(int i, String str) {
        try {
            onChange(i, str);
        } catch (Exception exc) {
            onResult(33);
        }
    }
}
