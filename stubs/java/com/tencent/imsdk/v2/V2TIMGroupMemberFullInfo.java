// Stand-in for the Tencent IM SDK's V2TIMGroupMemberFullInfo: a group member with its role.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {

    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0x00;
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    private int role = V2TIM_GROUP_MEMBER_ROLE_MEMBER;

    public int getRole() {
        return role;
    }

    void setRole(int role) {
        this.role = role;
    }

    V2TIMGroupMemberFullInfo copy() {
        V2TIMGroupMemberFullInfo copy = new V2TIMGroupMemberFullInfo();
        copy.setUserID(getUserID());
        copy.setNameCard(getNameCard());
        copy.role = role;
        return copy;
    }
}
