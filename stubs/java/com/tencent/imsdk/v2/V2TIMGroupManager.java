// Stand-in for the Tencent IM SDK's V2TIMGroupManager: the groups of the in-process IM (see V2TIMManager):
// their info, members and roles. Members may rename the group, invite users and set name cards (their own, or
// anyone's for owner and admins); owner and admins may remove members of a lower role. Membership changes and
// renames leave a group tip in the group's history.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    /** The groups the logged-in user is in. */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.checkLogin(callback)) return;
            List<V2TIMGroupInfo> joined = new ArrayList<>();
            for (V2TIMManager.Group group : manager.groups.values()) {
                if (group.members.containsKey(manager.getLoginUser())) joined.add(group.info.copy());
            }
            V2TIMManager.succeed(callback, joined);
        }
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.checkLogin(callback)) return;
            List<V2TIMGroupInfoResult> results = new ArrayList<>();
            if (groupIDList != null) {
                for (String groupID : groupIDList) {
                    V2TIMManager.Group group = groupID == null ? null : manager.groups.get(groupID);
                    results.add(group == null
                            ? new V2TIMGroupInfoResult(V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found", null)
                            : new V2TIMGroupInfoResult(0, "", group.info.copy()));
                }
            }
            V2TIMManager.succeed(callback, results);
        }
    }

    /** Changes the name and picture given (non-null) in info. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Group group = manager.memberGroup(info == null ? null : info.getGroupID(), callback);
            if (group == null) return;
            if (info.getGroupName() != null && !info.getGroupName().equals(group.info.getGroupName())) {
                group.info.setGroupName(info.getGroupName());
                V2TIMManager.getMessageManager().addGroupTip(group, 7, manager.getLoginUser(), null,
                        Collections.singletonList(new V2TIMGroupChangeInfo(1, info.getGroupName())));
            }
            if (info.getFaceUrl() != null) group.info.setFaceUrl(info.getFaceUrl());
            V2TIMManager.succeed(callback);
        }
    }

    /** Members by role (filter 0 all, 1 owner, 2 admins, 4 plain members; or-ed), in one page. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        // nextSeq is ignored and every matching member comes in one answer, while the SDK returns
        // the page that starts at nextSeq.
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Group group = manager.memberGroup(groupID, callback);
            if (group == null) return;
            List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
            for (V2TIMGroupMemberFullInfo member : group.members.values()) {
                int bit = member.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER ? 1
                        : member.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN ? 2 : 4;
                if (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL || (filter & bit) != 0) {
                    members.add(member.copy());
                }
            }
            V2TIMManager.succeed(callback, new V2TIMGroupMemberInfoResult(members));
        }
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList,
                                    V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Group group = manager.memberGroup(groupID, callback);
            if (group == null) return;
            List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
            if (memberList != null) {
                for (String userID : memberList) {
                    V2TIMGroupMemberFullInfo member = group.members.get(userID);
                    if (member != null) members.add(member.copy());
                }
            }
            V2TIMManager.succeed(callback, members);
        }
    }

    /** Sets the member's name card. */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Group group = manager.memberGroup(groupID, callback);
            if (group == null) return;
            V2TIMGroupMemberFullInfo member = info == null ? null : group.members.get(info.getUserID());
            if (member == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "not a member of the group");
                return;
            }
            String me = manager.getLoginUser();
            if (!me.equals(info.getUserID())
                    && group.members.get(me).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_NO_PERMISSION, "no permission");
                return;
            }
            if (info.getNameCard() != null) member.setNameCard(info.getNameCard());
            V2TIMManager.succeed(callback);
        }
    }

    public void inviteUserToGroup(String groupID, List<String> userList,
                                  V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Group group = manager.memberGroup(groupID, callback);
            if (group == null) return;
            List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
            List<String> added = new ArrayList<>();
            if (userList != null) {
                for (String userID : userList) {
                    boolean add = userID != null && !userID.isEmpty() && !group.members.containsKey(userID);
                    if (add) {
                        V2TIMGroupMemberFullInfo member = new V2TIMGroupMemberFullInfo();
                        member.setUserID(userID);
                        group.members.put(userID, member);
                        added.add(userID);
                    }
                    results.add(new V2TIMGroupMemberOperationResult(userID, add
                            ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC
                            : V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL));
                }
            }
            if (!added.isEmpty()) {
                V2TIMManager.getMessageManager().addGroupTip(group, 2, manager.getLoginUser(), added, null);
            }
            V2TIMManager.succeed(callback, results);
        }
    }

    /** Owner and admins remove members whose role is lower than their own. */
    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Group group = manager.memberGroup(groupID, callback);
            if (group == null) return;
            int myRole = group.members.get(manager.getLoginUser()).getRole();
            if (myRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_NO_PERMISSION, "no permission");
                return;
            }
            List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
            List<String> removed = new ArrayList<>();
            if (memberList != null) {
                for (String userID : memberList) {
                    V2TIMGroupMemberFullInfo member = group.members.get(userID);
                    boolean remove = member != null && member.getRole() < myRole;
                    if (remove) removed.add(userID);
                    results.add(new V2TIMGroupMemberOperationResult(userID, remove
                            ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC
                            : V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL));
                }
            }
            if (!removed.isEmpty()) {
                V2TIMManager.getMessageManager().addGroupTip(group, 4, manager.getLoginUser(), removed, null);
                for (String userID : removed) group.members.remove(userID);
            }
            V2TIMManager.succeed(callback, results);
        }
    }
}
