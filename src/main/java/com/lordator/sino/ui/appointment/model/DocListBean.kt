/*
 * Holds one doctor entry parsed by Gson from JSON, with each property bound to its JSON key by
 * @SerializedName and the DurationList array parsed into DocAgeLimitBeanItem objects.
 */
package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lordator.sino.ui.patient.model.DocAgeLimitBeanItem

@Keep
data class DocListBean(
    //Id
    @SerializedName("Id") val id : Int? = null,
    //DocLanguage
    @SerializedName("DocLanguage") val docLanguage: String? = null,
    //ListImage
    @SerializedName("ListImage") val listImage: String? = null,
    //DocName
    @SerializedName("DocName") val docName: String? = null,
    //Sort
    @SerializedName("Sort") val sort: Int? = null,
    //DocDesc
    @SerializedName("DocDesc") val docDesc: String? = null,
    //AptType
    @SerializedName("AptType") var aptType : Int? = null,
    //DurationList
    @SerializedName("DurationList") val durationList: List<DocAgeLimitBeanItem>? = null,
    //DocRalaName
    @SerializedName("DocRalaName") val docRalaName: List<String>? = null,
    //IsHasSlot
    @SerializedName("IsHasSlot") var isHasSlot: Boolean = false,
    //IsSpeDoc
    @SerializedName("IsSpeDoc") val isSpeDoc: Boolean = false,
    //PopScript
    @SerializedName("PopScript") val popScript: String?=null,
    @SerializedName("IsCanAdd") var isCanAdd:Boolean=false,
    // AI 初诊
    @SerializedName("IsAIDoc") val isAIDoc: Boolean = false,
    // AI 初诊 - AIDocServCount
    @SerializedName("AIDocServCount") val aiDocServCount: Int = 0,
    @SerializedName("AIDocSuggestCount") val aiDocSuggestCount : Int = 0,

    @SerializedName("IsNoAptDocShow") val isNoAptDocShow   : Boolean = false,
    @SerializedName("DocNoSlotDesc") val docNoSlotDesc   : String? = null,
    //AdditionalText
    @SerializedName("AdditionalText") val additionalText: String? = null
)
