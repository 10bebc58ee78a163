/*
 * Shares the simplified outpatient department page after a throttled tap on the share icon. It
 * builds a detail link from the view model's secondary and first-level department ids. It then
 * passes that link to ShareUtils with the shown department name, the intro string filtered through
 * Utils.delHTMLTag, and an image chosen by locale.
 */
package com.lordator.sino.ui.appointment.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.ShareUtils
import com.lordator.sino.utils.Utils

class ShareClickListener(
    private val clickedView: View,
    private val intervalMillis: Long,
    private val activity: SimplifiedOutpatientActivity,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // A tap counts only if more than intervalMillis has passed since the stored click time,
        // unless the view is Checkable.
        if (currentTimeMillis - lastClickTime > intervalMillis
            || clickedView is Checkable
        ) {
            clickedView.setLastClickTime(currentTimeMillis)
            val tmpView = clickedView as ImageView
            //分享精简门诊详情
            val url = String.format(
                Api.SIMPLIFIED_DETAIL_URL,
                activity.viewModel.secondaryDeptId,
                activity.viewModel.firstLevelDeptId
            )
            val content = activity.getString(R.string.string_apt_provide_you_with)
            // If addWebUrlEnParam returns null, the plain formatted link is shared. The English
            // image is picked only when LocaleUtils reports an English config.
            ShareUtils.showShare(
                activity, Utils.addWebUrlEnParam(url) ?: url,
                activity.viewBind.tvDeptName.text.toString(), Utils.delHTMLTag(content), if (LocaleUtils.isEnConfig())
                    "https://assets.example/app/quick_clinic_En.png"
                else
                    "https://assets.example/app/quick_clinic_Cn.png",
                false, -1
            )
        }
    }
}
