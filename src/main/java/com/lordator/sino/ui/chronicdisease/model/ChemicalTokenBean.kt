package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

@Keep
class ChemicalTokenBean constructor(
    val Account: String,
    val GroupId:String? =null,
    val userSig: String,
    val userId: String,
    val userName: String,
    val guardianId:String? =null)
