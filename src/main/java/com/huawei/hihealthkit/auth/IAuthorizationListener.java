/*
 * Callback whose dispatchResult calls onResult once more, with code 33 and its HiHealthError
 * message, if the first call throws.
 */
package com.huawei.hihealthkit.auth;

import com.huawei.hihealth.error.HiHealthError;

public interface IAuthorizationListener {
    void onResult(int errorCode, Object obj);

    default void dispatchResult(int errorCode, Object obj) {
        try {
            onResult(errorCode, obj);
        } catch (Exception ex) {
            onResult(33,
                    HiHealthError.getErrorMessage(33));
        }
    }
}
