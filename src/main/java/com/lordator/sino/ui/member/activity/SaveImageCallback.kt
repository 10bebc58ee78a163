package com.lordator.sino.ui.member.activity

import com.lordator.sino.R
import com.lordator.sino.utils.ToastUtils

/**
 * 保存图片回调类
 *
 * 用于处理图片保存完成后的用户反馈
 *
 * @param activity 关联的会员权益Activity，用于UI操作
 */
class SaveImageCallback(private val activity: MembershipBenefitsActivity) : () -> Unit {

    /**
     * 显示保存成功反馈
     *
     * 图片下载到本地的回调函数，显示保存成功的提示和关闭加载动画。
     * 包括：
     * 1. 显示居中的成功提示Toast
     * 2. 关闭保存过程中显示的加载对话框
     */
    override fun invoke() {
        // 显示居中的保存成功提示
        ToastUtils.showCenterToast(activity.getString(R.string.string_been_saved_successfully))
        // 关闭保存过程中显示的加载动画
        activity.dismissDialogLoad()
    }
}
