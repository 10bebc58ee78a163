/*
 * Holds one mission record parsed from JSON by Gson, one property per key. Every constructor
 * parameter has a default, so Kotlin generates a no-argument constructor. Keys absent from the
 * JSON therefore keep their defaults, such as "0" for the id strings and -1 for isSpe, while an
 * explicit JSON null still yields null. Properties declared var can be reassigned after parsing.
 */
package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MissionModelItem(
    val age: Int? = 0,
    val pid: String? = "",
    val aptId: Int? = 0,
    val docId: String? = "0",
    val hosId: String? = "0",
    val taskType: Int? = 0,
    val type: Int? = 0,
    val deptId: String? = "0",
    val content: String? = "",
    val hosName: String? = "",
    var docName: String? = "",
    val deptName: String? = "",
    val patName: String? = "",
    val patId: Int? = 0,
    val headImgType: Int? = 0,
    val userHeadImg: String? = null,
    val modeId: String? = "0",
    val id: String? = "0",
    val busId: Int? = 0,
    var url: String? = "",
    val button: String? = "",
    val taskSeq: String? = "",
    val taskTime: String? = "",
    var hisServCode: String? = "",
    var chronicId: String? = "",
    var guardianId: String? = "",
    var gender: Int? =0,
    var headName: String? = null,
    @SerializedName("MessageBoardStatus") var messageBoardStatus : String? ="",
    @SerializedName("MessageBoardId") var messageBoardId : String? ="",
    @SerializedName("ExpiresAt") var expiresAt : String? ="",
    @SerializedName("PatientId") var patientId : String? ="",
    @SerializedName("MessageBoardType") var messageBoardType : String? ="",
    val isSpe: Int? = -1,
    var dataCode: String? = null,
    val missionType: Int? = 0,
    val patMrn: String? = "",
    val come: String? = "",
    val questId: String? = "",
    val patPhone: String? = "",
    val fromType: String? = "",
    val patBirthday: String? = "",
    val missionName: String? = "",
)
