/*
 * Click listener that, after throttling, looks up the selected patient in
 * MainActivity.patientList. It opens WebNoToolbarDetailActivity on Api.MY_APPOINTMENT_URL, with
 * that patient's pId appended as a query parameter.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.api.Api
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils

class PrivateFamilyDoctorActivityInitEventInlinedSingleClickDefaultClosure6(
    private val targetView: View,
    private val delay: Long,
    //声明当前控件所依附的 Activity 实例对象
    private val activity: PrivateFamilyDoctorActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val time = System.currentTimeMillis()
        //两次点击间隔大于 delay 时，可以执行下一次点击
        if (time - targetView.lastClickTime > delay || (targetView is Checkable)) {
            targetView.lastClickTime = time
            // When patientList is null, the let block is skipped and the accepted click opens
            // nothing.
            val list = MainActivity.patientList
            // Because let is inline, the return below leaves onClick entirely when no entry has
            // isSelect set.
            list?.let {
                // If several entries are selected, only the first one found is used. For pId 12
                // the URL is MY_APPOINTMENT_URL plus "?pId=12", passed through addWebUrlEnParam,
                // with an empty string used if that returns null.
                val data = it.find { data ->
                    data.isSelect
                } ?: return
                //查询预约管理
                WebNoToolbarDetailActivity.startWebDetail(
                    activity,
                    Utils.addWebUrlEnParam(Api.MY_APPOINTMENT_URL + "?pId=${data.pId}") ?: ""
                )
            }
        }
    }
}
