// Stand-in for the Tencent IM SDK's V2TIMGroupChangeInfo: one changed group setting in a group tip (1 = name).
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {

    private final int type;
    private final String value;

    V2TIMGroupChangeInfo(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
