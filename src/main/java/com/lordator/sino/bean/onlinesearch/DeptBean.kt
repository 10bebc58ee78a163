package com.lordator.sino.bean.onlinesearch

/** 科室信息  */
data class DeptBean(

    /**
     * 科室ID
     */
    var id: Int = 0,

    /**
     * 科室名称
     */
    var name: String? = null,

    /**
     * 科室列表图
     */
    var listImage: String? = null,

    /**
     * 科室图标
     */
    var icon: String? = null,

    /**
     * 科室简介
     */
    var desc: String? = null,

    /**
     * 套餐列表
     */
    var packages: String? = null,

    /**
     * 名称拼音
     */
    var namePinyin: String? = null,

    /**
     * 名称首字母
     */
    var initial: String? = null,

    var yName: String? = null
)
