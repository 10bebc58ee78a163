/*
 * Holds one item read from JSON by Gson, each PascalCase key mapped onto a camelCase property
 * through @SerializedName. readingStatus, isShowFree and videoTime are var, so code holding a
 * parsed item can change them in place. The two properties without @SerializedName are matched by
 * their own field names. Only the describe and title fields, in both language forms, are declared
 * nullable.
 */
package com.lordator.sino.ui.main.fragment.sub.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class DataBean(
    @SerializedName("ArticlesId") val articlesId: String,
    @SerializedName("CollectVolume") val collectVolume: Int,
    @SerializedName("ContentLink") val contentLink: String,
    @SerializedName("CreatedTime") val createdTime: String,
    @SerializedName("Describe") val describe: String?,
    @SerializedName("DescribeEn") val describeEn: String?,
    @SerializedName("EducationId") val educationId: String,
    @SerializedName("ForwardVolume") val forwardVolume: Int,
    @SerializedName("Img") val img: String,
    @SerializedName("PlanExecuteDate") val planExecuteDate: String,
    @SerializedName("PlanExecuteDateEnd") val planExecuteDateEnd: String,
    @SerializedName("ReadingStatus") var readingStatus:Int,
    @SerializedName("ReadingVolume") val readingVolume: Int,
    @SerializedName("Sort") val sort: Int,
    @SerializedName("Status") val status: Boolean,
    @SerializedName("TagCodes") val tagCodes: String,
    @SerializedName("TagNames") val tagNames: String,
    @SerializedName("TagNamesEn") val tagNamesEn: String,
    @SerializedName("TaskDetailEducationId") val taskDetailEducationId: Long,
    @SerializedName("TaskType") val taskType: Int,
    @SerializedName("Title") val title: String?,
    @SerializedName("TitleEn") val titleEn: String?,
    @SerializedName("Type") val type: String,
    var isShowFree: Boolean = false,
    var videoTime:String
)
