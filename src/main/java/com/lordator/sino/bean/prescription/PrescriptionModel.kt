/*
 * Holds one patient's prescription with department, date, status and its list of drug lines.
 */
package com.lordator.sino.bean.prescription

data class PrescriptionModel(
    var patient_Name: String?,
    var dept_Name: String?,
    var prescription_Date: String?,
    var status: Int,
    var detail: List<PrescriptionChildModel>?,
    var appt_Number: String? = null,
    var detailCount: Int = 0
) {
}
