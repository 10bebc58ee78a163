// Stand-in for the Huawei Health kit's ResultCallback: the answer of a data call (code 0 is success); errors
// given to onError reach onResult too.
package com.huawei.hihealth.listener;

public interface ResultCallback {

    void onResult(int resultCode, Object data);

    default void onError(int errorCode, Object errorMessage) {
        onResult(errorCode, errorMessage);
    }
}
