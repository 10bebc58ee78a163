// Stand-in for the Tencent IM SDK's V2TIMGroupTipsElem: a group event told in the group's history (type 2 a
// member invited, 3 one quit, 4 one removed, 7 group settings changed), with who did it and to whom.
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;

public class V2TIMGroupTipsElem extends V2TIMElem {

    private final String groupID;
    private final int type;
    private final V2TIMGroupMemberInfo opMember;
    private final List<V2TIMGroupMemberInfo> memberList;
    private final List<V2TIMGroupChangeInfo> groupChangeInfoList;

    V2TIMGroupTipsElem(String groupID, int type, V2TIMGroupMemberInfo opMember, List<V2TIMGroupMemberInfo> memberList,
                       List<V2TIMGroupChangeInfo> groupChangeInfoList) {
        this.groupID = groupID;
        this.type = type;
        this.opMember = opMember;
        this.memberList = memberList;
        this.groupChangeInfoList = groupChangeInfoList;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getType() {
        return type;
    }

    public V2TIMGroupMemberInfo getOpMember() {
        return opMember;
    }

    public List<V2TIMGroupMemberInfo> getMemberList() {
        return memberList;
    }

    public List<V2TIMGroupChangeInfo> getGroupChangeInfoList() {
        return groupChangeInfoList;
    }

    public List<V2TIMGroupMemberChangeInfo> getMemberChangeInfoList() {
        return Collections.emptyList();
    }
}
