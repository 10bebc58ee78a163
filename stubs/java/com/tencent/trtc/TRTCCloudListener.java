// Stand-in for Tencent TRTC's TRTCCloudListener: told about the video room. The video service is not rebuilt,
// so nothing calls it here.
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {

    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }
}
