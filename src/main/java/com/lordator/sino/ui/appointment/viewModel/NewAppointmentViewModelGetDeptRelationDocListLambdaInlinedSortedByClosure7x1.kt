package com.lordator.sino.ui.appointment.viewModel

import com.lordator.sino.ui.appointment.model.HosAndDocListBean
import kotlin.comparisons.compareValues

/**
 * Orders beans by their distance; an empty or missing distance counts as 0.
 */
class NewAppointmentViewModelGetDeptRelationDocListLambdaInlinedSortedByClosure7x1<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        // Both sides are cast unchecked, so any element that is not a HosAndDocListBean throws
        // ClassCastException.
        val first = left as HosAndDocListBean
        val second = right as HosAndDocListBean
        // Numbers are compared, not text: "10.5" sorts after "9", which a string comparison would
        // put first.
        return compareValues(
            (
                    if (!first.distance.isNullOrEmpty()) {
                        first.distance!!
                    } else {
                        "0"
                    }
                    ).toDouble(),
            (if (!second.distance.isNullOrEmpty()) {
                second.distance!!
            } else {
                "0"
            }).toDouble(),
        )
    }
}
