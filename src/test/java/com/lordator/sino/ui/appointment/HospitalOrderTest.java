/*
 * Sorts hospital beans with the department doctor list's comparator and checks that they end up
 * ordered by distance. The hospital helper builds a bean from an id and a distance string, and
 * names it "H" plus the id.
 */
package com.lordator.sino.ui.appointment;

import static org.junit.Assert.assertEquals;

import com.lordator.sino.ui.appointment.model.HosAndDocListBean;
import com.lordator.sino.ui.appointment.viewModel.NewAppointmentViewModelGetDeptRelationDocListLambdaInlinedSortedByClosure7x1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The hospitals of a department's doctor list come nearest first. */
public class HospitalOrderTest {

    private static HosAndDocListBean hospital(int id, String distance) {
        return new HosAndDocListBean(id, "H" + id, "City", distance, "113.2", "23.1", id, null, false);
    }

    @Test
    public void distancesCompareAsNumbersAndAMissingDistanceCountsAsZero() {
        List<HosAndDocListBean> list = new ArrayList<>(Arrays.asList(
                hospital(1, "10.5"), hospital(2, "9"), hospital(3, null), hospital(4, "0.8")));
        list.sort(new NewAppointmentViewModelGetDeptRelationDocListLambdaInlinedSortedByClosure7x1<>());
        List<Integer> ids = new ArrayList<>();
        for (HosAndDocListBean h : list) ids.add(h.getID());
        // Numeric order puts null first as 0, then 0.8, 9 and 10.5. Compared as text, "10.5" would
        // come before "9".
        assertEquals(Arrays.asList(3, 4, 2, 1), ids);
    }
}
