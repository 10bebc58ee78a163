/*
 * Holds what one member entry shows: Int values for icon, background, sub-icons and colour, plus a
 * name, pid and two display flags. Only name can be changed after construction.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class MemberVipBean(
    val icon: Int,
    val backGround: Int,
    var name: String,
    val age: Int?,
    val subBack: Int? = null,
    val iconSub1: Int,
    val iconSub2: Int,
    val iconSub3: Int,
    val color: Int,
    val pid: String,
    val isLevelUpDisplay: Boolean,
    val isRelationDisplay: Boolean,
)
