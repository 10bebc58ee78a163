/*
 * Click listener that, after throttling, takes the selected patient from MainActivity.patientList.
 * It opens WebNoToolbarDetailActivity on a URL built from Api.USEMEDICINEMANAGE and that patient's
 * pId.
 */
package com.lordator.sino.ui.ai.activity

import android.view.View
import android.widget.Checkable
import com.lordator.sino.api.Api
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils

class PrivateFamilyDoctorActivityInitEventInlinedSingleClickDefaultClosure5(
    private val targetView: View,
    private val delay: Long,
    //声明当前控件所依附的 Activity 实例对象
    private val activity: PrivateFamilyDoctorActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val nowTime = System.currentTimeMillis()
        //两次点击间隔大于 delay 时，可以执行下一次点击
        if (nowTime - targetView.lastClickTime > delay || (targetView is Checkable)) {
            targetView.lastClickTime = nowTime
            // The list is read at click time, and a null list ends the click with no page opened.
            val list = MainActivity.patientList
            // let is inline, so the return in the elvis below exits onClick itself. When no
            // patient is selected, nothing opens, and the click time stays recorded.
            list?.let {
                // find takes the first patient with isSelect set. For pId 7 the query becomes
                // "?pId=7" before addWebUrlEnParam, and a null result from it is passed on as an
                // empty string.
                val data = it.find { data ->
                    data.isSelect
                } ?: return
                //用药管理
                WebNoToolbarDetailActivity.startWebDetail(
                    activity,
                    Utils.addWebUrlEnParam(Api.USEMEDICINEMANAGE + "?pId=${data.pId}") ?: ""
                )
            }
        }
    }
}
