/*
 * Holds a flat set of mutable and read-only properties that Gson reads and writes by reflection.
 * Two properties use differently spelled JSON keys through @SerializedName:
 * "AppointmentDetailsUrl" and "PId". Ten constructor parameters have no default, so Kotlin callers
 * must supply each of them, while the rest fall back to null, 0, false or -1.
 */
package com.lordator.sino.bean.video

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VideoWebBean(

    var type: Int = 0,
    /**
     * MQTT订阅主题ID
     */
    var roomId: Int = 0,
    var id: String? = null,
    /**
     * 选择的支付方式，未选择传空
     */
    var selectPayType: String? = null,
    var orderNo: String? = null,
    var url: String? = null,
    /**
     * 样板参数
     */
    var addressID: Int = 0,
    var helperImId: String? = null,
    var doctorName: String? = null,
    var docImage: String? = null,
    var desc: String? = null,
    var deptName: String? = null,
    var icon: String? = null,
    var deptId: String? = null,
    var patId: Int? = null,
    var patName: String? = null,
    /**
     * 医嘱联系方式自动保存
     */
    var saveInfo: String? = null,
    var header: Boolean = false,
    var path: String? = null,
    @SerializedName("AppointmentDetailsUrl") var appointmentDetailsUrl: String? = null,
    var jumpAppId: String? = null,
    var href: String? = null,
    var hosId: Int ? = -1,
    var phoneCall: String? = null,
    var hosName: String? = null,
    var shareInit: String? = null,
    var open: Boolean = false,

    /**
     * 是否分享给个人
     */
    var shareType: Int,

    /**
     * 回调方法
     */
    var method: String? = null,

    /**
     * 日期
     */
    var date: String? = null,

    /**
     * 标题
     */
    var title: String? = null,

    /**
     * 支付方式
     */
    var payType: Int,

    /**
     * 分享页面
     */
    val shareImgType: Int,

    /**
     * 是否加号
     */
    val isHasNumber: Int,

    /**
     * 网页版本号
     */
    val webVersion: String,

    /**
     * 四级科室ID 四级科室为全部科室是传0  不传字段代表三级
     */
    val fDeptId: Int? = null,

    /**
     * 城市
     */
    val cityName: String,

    val yingName: String? = null,
    /**
     * 患者Id
     */
    val patientId: String?,

    /**
     * 对话页面地址 !!不可改
     */
    val fromSource: String? = null,

    /**
     * 0代表首页渠道号 1代表 在线问诊渠道号
     */
    val isOnline: Int = 0,

    /**
     * 选号弹窗 是否过滤特需号 0 全部 1过滤特需 2过滤公立
     */
    val isSpe: String? = null,
    val inputStr: String? = null,

    var yingCustomField: String,

    /**
     * 专家的pid值
     */
    @SerializedName("PId") val pId: String,

    val isLockPat: Int?,
)
