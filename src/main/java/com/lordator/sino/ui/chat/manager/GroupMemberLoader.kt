/*
 * Pages through a group's member list by calling itself from the SDK callback. loadAll starts at
 * sequence 0 with an empty list; every successful page adds to that same list and asks for the
 * next, so onLoaded runs once with all pages, while an error on any page calls onFailed and drops
 * what was already gathered.
 */
package com.lordator.sino.ui.chat.manager

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Fetches every member of a group: the group manager answers one page at a time with the sequence
 * of the next page (0 after the last), and the whole list goes to onLoaded; an error goes to
 * onFailed.
 */
object GroupMemberLoader {

    fun loadAll(
        groupId: String?,
        filter: Int,
        onLoaded: (List<V2TIMGroupMemberFullInfo>) -> Unit,
        onFailed: () -> Unit
    ) {
        loadPage(groupId, filter, 0L, mutableListOf(), onLoaded, onFailed)
    }

    private fun loadPage(
        groupId: String?,
        filter: Int,
        nextSeq: Long,
        members: MutableList<V2TIMGroupMemberFullInfo>,
        onLoaded: (List<V2TIMGroupMemberFullInfo>) -> Unit,
        onFailed: () -> Unit
    ) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, filter, nextSeq,
            object : V2TIMValueCallback<V2TIMGroupMemberInfoResult?> {
                override fun onError(code: Int, desc: String?) {
                    onFailed()
                }

                override fun onSuccess(data: V2TIMGroupMemberInfoResult?) {
                    // A null result or a null member list adds nothing and, with the sequence read
                    // as 0, ends the loading.
                    data?.memberInfoList?.let { members.addAll(it) }
                    val seq = data?.nextSeq ?: 0L
                    // The next page is requested only from inside this callback, so pages arrive
                    // in order; onLoaded receives the very list that was filled.
                    if (seq != 0L) loadPage(groupId, filter, seq, members, onLoaded, onFailed) else onLoaded(members)
                }
            })
    }
}
