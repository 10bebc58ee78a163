// Stand-in for the Huawei Health kit's CapabilityResultCallback: the answer of a capability query.
package com.huawei.hihealth.listener;

public interface CapabilityResultCallback {

    void onResult(int resultCode, String result);
}
