package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep

@Keep
data class NewDocBean(
    val Id: Int,
    val Sort: Int,
    val Initial: String,
    val ListImage: String,
    val DocName: String,

    val DocDepts: List<String>? = null,
    val DocTags: List<String>? = null,
    val IsAIDoc: Boolean = false
)
