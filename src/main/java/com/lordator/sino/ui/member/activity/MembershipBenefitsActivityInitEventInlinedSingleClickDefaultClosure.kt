/*
 * Click listener that saves the wecomImg image of the item currently selected in the view model's
 * adapter. Taps closer together than clickInterval are ignored, using the last click time stored
 * on the target view. A loading dialog is shown before the save starts, and SaveImageCallback
 * later shows a toast and closes the dialog.
 */
package com.lordator.sino.ui.member.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.utils.ImageSaveUtil

/**
 * 保存当前选中权益的企业微信二维码图片的点击监听
 */
class MembershipBenefitsActivityInitEventInlinedSingleClickDefaultClosure(
    private val target: View,
    private val clickInterval: Long,
    private val activity: MembershipBenefitsActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime: Long = System.currentTimeMillis()
        var lastClickTimeValue: Long = target.lastClickTime
        // 防止重复点击：间隔未到时忽略，Checkable 控件除外
        if (currentTime - lastClickTimeValue > clickInterval || target is Checkable) {
            // The time is recorded before the save starts, so a repeat tap during the download is
            // dropped.
            target.lastClickTime = currentTime
            val view = target as ImageView
            //获取当前选中的权益
            val list = activity.viewModel.apt.lists?.get(activity.viewModel.apt.selectPosition)
            list?.run {
                // A null or empty wecomImg skips the save, so the loading dialog is shown only
                // when a save actually starts.
                if (!wecomImg.isNullOrEmpty()) {
                    //显示加载动画
                    activity.showDialogLoad()
                    //保存图片，完成后回调
                    ImageSaveUtil.saveHttpImage(wecomImg!!) { SaveImageCallback(activity)() }
                }
            }
        }
    }
}
