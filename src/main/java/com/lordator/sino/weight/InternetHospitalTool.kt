/*
 * Shows a full-width dialog at the bottom of the screen that loads a language-specific notice
 * image and offers two buttons, both of which only dismiss it. The image and listeners are set up
 * in onCreate, and show() then applies the take_photo_anim animation style, bottom gravity and
 * full width.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutInternetHospitalLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.LocaleUtils

/**
 * Description:互联网医院告知书
 */
class InternetHospitalTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val viewBindLazy = lazy { LayoutInternetHospitalLayoutBinding.inflate(LayoutInflater.from(context)) }

    val bindView: LayoutInternetHospitalLayoutBinding get() = viewBindLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindView.root)

        //按语言加载告知图片，不使用缓存
        val iconUrl = if (LocaleUtils.isEnConfig()) {
            "https://static.example/app/Virtual_Clinic_Notice_En.png"
        } else {
            "https://static.example/app/Virtual_Clinic_Notice_Cn.png"
        }

        // The image is requested without the cache each time the dialog is created.
        ImageLoad.loadNoCache(iconUrl, bindView.imageDrugContent, R.mipmap.icon_drug_bg)

        //关闭弹窗
        bindView.imageClean.singleClick {
            dismiss()
        }

        //确认按钮：关闭弹窗
        bindView.btManual.singleClick {
            dismiss()
        }
    }




    override fun show() {
        super.show()
        val attributes = window?.attributes
        attributes?.apply {
            // The animation is set together with the other attributes and takes effect once they
            // are reassigned below.
            windowAnimations = R.style.take_photo_anim // 设置窗口弹出动画
            gravity = Gravity.BOTTOM  // 设置显示在底部
            width = ViewGroup.LayoutParams.MATCH_PARENT  // 设置窗口宽度为充满全屏
            height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置窗口高度为包裹内容
        }

        //清除背景默认padding
        window?.decorView?.setPadding(0, 0, 0, 0)

        // 应用修改后的窗口属性
        window?.attributes = attributes
    }
}
