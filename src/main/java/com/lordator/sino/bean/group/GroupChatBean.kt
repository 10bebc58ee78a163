/*
 * Mutable holder for a group's icon, name and id, all optional.
 */
package com.lordator.sino.bean.group

data class GroupChatBean(
    var groupIcon: String? = null,

    var groupName: String? = null,

    var groupId: String? = null
)
