package com.lordator.sino.ui.appointment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lordator.sino.ui.patient.model.DocAgeLimitBeanItem

/**
 * Kept from shrinking so the PascalCase property names survive minification, since serializers map
 * these fields by name; every field but the flags has a default, so a bean missing any key still
 * constructs, with nulls or false.
 */
@Keep
data class DocListBean(
    //Id
    val Id : Int? = null,
    //DocLanguage
    val DocLanguage: String? = null,
    //ListImage
    val ListImage: String? = null,
    //DocName
    val DocName: String? = null,
    //Sort
    val Sort: Int? = null,
    //DocDesc
    val DocDesc: String? = null,
    //AptType
    var AptType : Int? = null,
    //DurationList
    @SerializedName("DurationList") val durationList: List<DocAgeLimitBeanItem>? = null,
    //DocRalaName
    val DocRalaName: List<String?>? = null,
    //IsHasSlot
    var IsHasSlot: Boolean = false,
    //IsSpeDoc
    val IsSpeDoc: Boolean = false,
    //PopScript
    val PopScript: String?=null,
    var IsCanAdd:Boolean=false,
    // AI 初诊
    val IsAIDoc: Boolean = false,
    // AI 初诊 - AIDocServCount
    val AIDocServCount: Int = 0,
    val AIDocSuggestCount : Int = 0,

    val IsNoAptDocShow   : Boolean = false,
    val DocNoSlotDesc   : String? = null,
    //AdditionalText
    val AdditionalText: String? = null
)
