/*
 * Opens the simplified outpatient screen for a department chosen in search once a location lookup
 * finishes, whether it succeeds or fails. Both callbacks pass the same extras. The patient name
 * and id come from the activity's view model, the department fields come from the bean, and
 * AI_Get_From is forwarded from the activity's own intent with a default of 0. The only difference
 * is that a failure shows its message first.
 */
package com.lordator.sino.ui.search

import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.listener.BaseLoadListener
import com.lordator.sino.ui.appointment.activity.SimplifiedOutpatientActivity
import com.lordator.sino.ui.appointment.model.NewDeptBean
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.ToastUtils

class SearchActivityInitEventClosure7x1(private val activity: SearchActivity, val bean: NewDeptBean) :
    BaseLoadListener<AMapLocation> {
    /**
     * The location argument is never read, so the screen opened and its extras are the same
     * whatever location comes back.
     */
    override fun success(aMapLocation: AMapLocation?) {
        // "AddressName" is filled with the department name here, the same value sent as "name".
        AnkoInternals.internalStartActivity(
            activity, SimplifiedOutpatientActivity::class.java, arrayOf(
                "patName" to activity.viewModel.patName,
                "patId" to activity.viewModel.patId,
                "name" to bean.deptName,
                "secondaryDeptId" to bean.ID,
                "firstLevelDeptId" to bean.pDeptId,
                "AddressName" to bean.deptName,
                "IsSpeDept" to bean.isSpeDept,
                "AI_Get_From" to activity.intent.getIntExtra("AI_Get_From", 0)
            )
        )
    }

    override fun fail(msg: String?) {
        // The failure message is shown, but navigation still goes ahead with the same extras as
        // success.
        ToastUtils.showToast(msg)
        AnkoInternals.internalStartActivity(
            activity, SimplifiedOutpatientActivity::class.java, arrayOf(
                "patName" to activity.viewModel.patName,
                "patId" to activity.viewModel.patId,
                "name" to bean.deptName,
                "secondaryDeptId" to bean.ID,
                "firstLevelDeptId" to bean.pDeptId,
                "AddressName" to bean.deptName,
                "IsSpeDept" to bean.isSpeDept,
                "AI_Get_From" to activity.intent.getIntExtra("AI_Get_From", 0)
            )
        )
    }
}
