package com.lordator.sino.bean.desk

/**
 * popScript is the only property with no default, so callers and deserializers must always supply
 * it; aptType uses 1 video, 2 expert, 3 general.
 */
data class DeskDoctorBean(
    var id: Int = 0,   //医生id
    var listImage: String? = null,//医生列表头像
    var docName: String? = null,  //医生姓名
    var sort: Int = 0,//排序
    var sortIndex: String? = null,//排序标识（A、B、C、D）
    var hosId: Int = 0,//所属医院id
    var hosName: String? = null,//所属医院名称
    var deptId: Int = 0,//所属科室id
    var deptName: String? = null,//所属科室名称
    var aptType: Int = 0,//预约类型（1：视频、2：专家、3：一般）
    var careProveId: Int = 0, //标签id（字字典）
    var isPop: Boolean = false,  // 是否展开已预约时间段
    var popScript: String

)
