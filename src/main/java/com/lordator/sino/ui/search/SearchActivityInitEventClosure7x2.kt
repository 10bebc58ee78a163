/*
 * Opens the new appointment screen for a department chosen in search once a location lookup
 * finishes, whether it succeeds or fails. The patient name, patient id and address name come from
 * the activity's view model, and the department ids come from the bean. AI_Get_From is forwarded
 * from the activity's intent with a default of 0. On failure the message is shown before the same
 * navigation.
 */
package com.lordator.sino.ui.search

import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.listener.BaseLoadListener
import com.lordator.sino.ui.appointment.activity.NewAppointmentActivity
import com.lordator.sino.ui.appointment.model.NewDeptBean
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ToastUtils

class SearchActivityInitEventClosure7x2(private val activity: SearchActivity, val bean: NewDeptBean) :
    BaseLoadListener<AMapLocation> {
    /**
     * The location argument is ignored, and the view model's addressName is read at the moment the
     * callback runs.
     */
    override fun success(aMapLocation: AMapLocation?) {
        AnkoInternals.internalStartActivity(
            activity, NewAppointmentActivity::class.java, arrayOf(
                "patName" to activity.viewModel.patName,
                "patId" to activity.viewModel.patId,
                "name" to bean.deptName,
                "secondaryDeptId" to bean.ID,
                "firstLevelDeptId" to bean.pDeptId,
                "AddressName" to activity.viewModel.addressName,
                "IsSpeDept" to bean.isSpeDept,
                "AI_Get_From" to activity.intent.getIntExtra("AI_Get_From", 0)
            )
        )
    }

    override fun fail(msg: String?) {
        // The toast is only extra feedback, because the same screen and extras follow as on
        // success.
        ToastUtils.showToast(msg)
        AnkoInternals.internalStartActivity(
            activity, NewAppointmentActivity::class.java, arrayOf(
                "patName" to activity.viewModel.patName,
                "patId" to activity.viewModel.patId,
                "name" to bean.deptName,
                "secondaryDeptId" to bean.ID,
                "firstLevelDeptId" to bean.pDeptId,
                "AddressName" to activity.viewModel.addressName,
                "IsSpeDept" to bean.isSpeDept,
                "AI_Get_From" to activity.intent.getIntExtra("AI_Get_From", 0)
            )
        )
    }
}
