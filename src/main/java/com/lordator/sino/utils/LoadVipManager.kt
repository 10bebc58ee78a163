/*
 * Stateless helpers driven by the patient's VIP level, which is read from the static
 * HomeFragment.patientBean unless a bean is passed in. The level selects a level-specific icon URL
 * from a Page or is turned into a numeric level. A separate helper maps to-do case type codes to a
 * title string set on a TextView.
 */
package com.lordator.sino.utils

import android.content.Context
import android.widget.TextView
import com.lordator.sino.R
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.mode.Page

object LoadVipManager {

    /**
     * 获取图片地址
     */
    fun getIconImage(page: Page): String? {
        // Null, unknown and V1 levels all use iconVIPOne. Every branch falls back to imgUrl when
        // the chosen icon is null or empty; for example, V5 with an empty iconVIPFive returns
        // imgUrl.
        val level: String? = HomeFragment.patientBean?.vipLevel
        var url: String? = page.imgUrl
        when (level) {
            "V1" -> {
                url = page.iconVIPOne
                if (url.isNullOrEmpty())
                    url = page.imgUrl
            }
            "V2" -> {
                url = page.iconVIPTwo
                if (url.isNullOrEmpty())
                    url = page.imgUrl
            }
            "V3" -> {
                url = page.iconVIPThree
                if (url.isNullOrEmpty())
                    url = page.imgUrl
            }
            "V5" -> {
                url = page.iconVIPFive
                if (url.isNullOrEmpty())
                    url = page.imgUrl
            }
            else -> {
                url = page.iconVIPOne
                if (url.isNullOrEmpty())
                    url = page.imgUrl
            }
        }
        return url
    }

    /**
     * 获得VIP等级
     * @param patientBean 病例信息
     * @return 患者等级，默认 1，V2：2，V3：3，V5：4
     */
    fun getVipCont(patientBean: BindPatientBean? = null): Int {
        // The argument's vipLevel is used when non-null, then the static
        // HomeFragment.patientBean's, then an empty string, which maps to 1 like any unlisted
        // level.
        val level: String? = patientBean?.vipLevel ?: (
                HomeFragment.patientBean?.vipLevel ?: ""
                )
        // There is no V4 case, so V5 maps to 4.
        return when (level) {
            "V1" -> 1
            "V2" -> 2
            "V3" -> 3
            "V5" -> 4
            else -> 1
        }

    }


    /**
     * 根据caseType设置代办事项类型
     * @param caseType 1、预约复诊，2、术前填写，4、授权提醒，6、发药提醒，7、满意度提醒，10、待支付提醒
     * 、101、用药提醒，102、健康反馈问卷，103、健康评估问卷，104、病历上传提醒，105、病历审核提醒
     */
    fun setToDoText(context: Context, caseType: Int, tvTitleName: TextView) {
        when (caseType) {
            1 -> {
                tvTitleName.text = context.getString(R.string.string_appointment_reminder)
            }
            2 -> {
                tvTitleName.text = context.getString(R.string.string_Pre_visi_filling)
            }
            4 -> {
                tvTitleName.text = context.getString(R.string.string_Authorization_Reminder)
            }
            // Case 6 and any code not listed leave the TextView's existing text unchanged.
            6 -> {

            }
            7 -> {
                tvTitleName.text = context.getString(R.string.string_satisfaction)
            }
            10 -> {
                tvTitleName.text = context.getString(R.string.string_to_be_paid)
            }
            101 -> {
                tvTitleName.text = context.getString(R.string.string_ch_Medication_Reminder)
            }
            // 102 and 103 share one title, just as 104 and 105 share the title of case 1.
            102 -> {
                tvTitleName.text = context.getString(R.string.string_health_feedback)
            }
            103 -> {
                tvTitleName.text = context.getString(R.string.string_health_feedback)
            }
            104 -> {
                tvTitleName.text = context.getString(R.string.string_appointment_reminder)
            }
            105 -> {
                tvTitleName.text = context.getString(R.string.string_appointment_reminder)
            }

        }

    }
}
