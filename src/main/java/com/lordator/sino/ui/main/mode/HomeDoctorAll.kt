/*
 * Groups four read-only lists, of Dept, See, TodayWorkDoctor and Tre items, in one value.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

@Keep
data class HomeDoctorAll(
    val deptList: List<Dept>,
    val seeList: List<See>,
    val todayWorkDoctors: List<TodayWorkDoctor>,
    val treList: List<Tre>
)
