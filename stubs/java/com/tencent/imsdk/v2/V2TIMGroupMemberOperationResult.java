// Stand-in for the Tencent IM SDK's V2TIMGroupMemberOperationResult: how inviting or removing one member went.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberOperationResult {

    public static final int OPERATION_RESULT_FAIL = 0;
    public static final int OPERATION_RESULT_SUCC = 1;

    private final String memberID;
    private final int result;

    V2TIMGroupMemberOperationResult(String memberID, int result) {
        this.memberID = memberID;
        this.result = result;
    }

    public String getMemberID() {
        return memberID;
    }

    public int getResult() {
        return result;
    }
}
