/*
 * Gson model of a session list with a code string; if Sessions is absent, the list stays null.
 */
package com.lordator.sino.bean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class SessionsListBean(
    @SerializedName("Sessions") val sessions: MutableList<SessionsBean>? = null,
    @SerializedName("Code") val code : String
)
