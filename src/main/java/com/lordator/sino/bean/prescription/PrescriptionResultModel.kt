package com.lordator.sino.bean.prescription

import androidx.annotation.Keep

/**
 * 处方数据
 */
@Keep
data class PrescriptionResultModel(var info: List<PrescriptionModel>?) {
}
