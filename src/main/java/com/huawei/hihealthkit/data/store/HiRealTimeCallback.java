/*
 * Real-time data callback: the dispatch methods call the handlers and turn any thrown Exception
 * into onResult with code 33 and its HiHealthError message.
 */
package com.huawei.hihealthkit.data.store;

import android.os.Bundle;

import com.huawei.hihealth.error.HiHealthError;

public interface HiRealTimeCallback {
    void onDataChanged(Bundle bundle);

    void onResult(int i, String str);

    default void dispatchResult(int i, String str) {
        try {
            onResult(i, str);
        } catch (Exception exc) {
            // If this fallback onResult throws too, that exception escapes.
            onResult(33, HiHealthError.getErrorMessage(33));
        }
    }

    default void dispatchData(Bundle bundle) {
        try {
            onDataChanged(bundle);
        } catch (Exception exc) {
            onResult(33, HiHealthError.getErrorMessage(33));
        }
    }
}
