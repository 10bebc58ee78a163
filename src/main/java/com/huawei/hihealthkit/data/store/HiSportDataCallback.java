/*
 * Sport data callback whose dispatch methods forward to onResult or onDataChanged and turn any
 * thrown Exception into onResult(33).
 */
package com.huawei.hihealthkit.data.store;

import android.os.Bundle;

public interface HiSportDataCallback {
    void onDataChanged(int i, Bundle bundle);

    void onResult(int i);

    default void dispatchResult(int i) {
        try {
            onResult(i);
        } catch (Exception exc) {
            onResult(33);
        }
    }

    default void dispatchDataChanged(int i, Bundle bundle) {
        try {
            onDataChanged(i, bundle);
        } catch (Exception exc) {
            // A failed data delivery is reported as result 33; the Bundle is not delivered again.
            onResult(33);
        }
    }
}
