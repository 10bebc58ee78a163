package com.lordator.sino.bean.user

//分享h5页面入参
data class ShearWebBean(
    val type: Int,     //类型
    val text: String,    // 内容
    val title: String,   // 标题
    val url: String,       // 资源url
    val images: String? = null,  //图片
    val open: Boolean = false,
    val shareType: Int,  // 分享类型
    val shareCouponId: String? //优惠券id
)
