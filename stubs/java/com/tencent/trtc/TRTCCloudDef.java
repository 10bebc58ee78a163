// Stand-in for Tencent TRTC's TRTCCloudDef: the room-entry parameters.
package com.tencent.trtc;

public class TRTCCloudDef {

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
    }
}
