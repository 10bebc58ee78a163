/*
 * Wraps one nullable Int id; it has no default, so every caller must pass it.
 */
package com.lordator.sino.bean.patient

data class PatientBindNewModel(
    var patId: Int?
)
