package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * @Description: 新会员特权享受页面数据类
 */

@Keep
data class MemberBenefits(
    val title: String,//标题
    val dataList: MutableList<MemberBenefitsBean>? = null//数据
)
