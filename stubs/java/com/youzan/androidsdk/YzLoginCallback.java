// Stand-in for the Youzan SDK's YzLoginCallback: the answer to YouzanSDK.yzlogin.
package com.youzan.androidsdk;

public interface YzLoginCallback {

    void onSuccess(YouzanToken youzanToken);

    void onFail(String message);
}
