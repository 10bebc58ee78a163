/*
 * dispatchResult calls onResult, and if that throws, calls it again with code 33, the
 * HiHealthError message for 33 and null arrays.
 */
package com.huawei.hihealthkit.auth;

import com.huawei.hihealth.error.HiHealthError;

public interface IDataAuthStatusListener {

    void onResult(int errorCode, String errorMsg,int[] readArray, int[] writeArray);

    default void dispatchResult(int errorCode, String errorMsg,int[] readArray, int[] writeArray) {
        try {
            onResult(errorCode, errorMsg, readArray, writeArray);
        } catch (Exception ex) {
            onResult(33,HiHealthError.getErrorMessage(33),null,null);
        }
    }
}
