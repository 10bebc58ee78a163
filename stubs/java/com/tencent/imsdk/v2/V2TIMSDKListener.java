// Stand-in for the Tencent IM SDK's V2TIMSDKListener: told about the (in-process) connection.
package com.tencent.imsdk.v2;

/**
 * Only connection callbacks here; the SDK's class also has onKickedOffline and onUserSigExpired.
 */
public abstract class V2TIMSDKListener {

    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
