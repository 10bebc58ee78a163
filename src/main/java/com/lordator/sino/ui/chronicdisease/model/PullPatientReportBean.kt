/*
 * Holds one patient id as a kept, immutable request model.
 */
package com.lordator.sino.ui.chronicdisease.model

import androidx.annotation.Keep

@Keep
class PullPatientReportBean(
    val patId: String
)
