/*
 * Compares HosAndDocListBean items by numeric distance in ascending order, and counts a null or
 * empty distance as 0.0.
 */
package com.lordator.sino.ui.appointment.viewModel

import com.lordator.sino.ui.appointment.model.HosAndDocListBean

class SimplifiedViewModelGetDeptRelationDocListLambdaInlinedSortedByClosure7x1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val bean1 = o1 as HosAndDocListBean
        // For example, "2.5" against null compares 2.5 with 0.0, so the item without a distance
        // sorts first.
        val distance1 = if (bean1.distance.isNullOrEmpty()) 0.0 else bean1.distance!!.toDouble()
        val bean2 = o2 as HosAndDocListBean
        val distance2 = if (bean2.distance.isNullOrEmpty()) 0.0 else bean2.distance!!.toDouble()
        return compareValues(distance1, distance2)
    }
}
