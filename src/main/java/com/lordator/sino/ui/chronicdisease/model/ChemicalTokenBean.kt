/*
 * Immutable Gson-mapped record of account, group, user and guardian identifiers; only Account and
 * GroupId use capitalized JSON keys.
 */
package com.lordator.sino.ui.chronicdisease.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
class ChemicalTokenBean constructor(
    @SerializedName("Account") val account: String,
    @SerializedName("GroupId") val groupId:String? =null,
    val userSig: String,
    val userId: String,
    val userName: String,
    val guardianId:String? =null)
