package com.lordator.sino.bean.prescription

import com.google.gson.annotations.SerializedName

/**
 * 处方药
 */
data class PrescriptionChildModel(
    var drug_Name: String?,
    var cnt: Int = 0,
    @SerializedName("prescripton_No") var prescription_No: String?
)
