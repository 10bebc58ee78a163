// Stand-in for the Tencent IM SDK's V2TIMGroupMemberChangeInfo: a member's mute change in a group tip (the
// stand-in mutes no one, so its tips carry none).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberChangeInfo {

    private long muteTime;

    public long getMuteTime() {
        return muteTime;
    }
}
