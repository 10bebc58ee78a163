/*
 * Gson-mapped record of a person's names, mobile number, head image, QR code and share details,
 * with an expiry counted in days.
 */
package com.lordator.sino.ui.chronicdisease.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * QRstate has no SerializedName, so Gson matches its JSON key by property name; id, QRstate and
 * message are var, and message defaults to an empty string.
 */
@Keep
data class CouPonInfo(
    @SerializedName("ExpirationDays") val expirationDays: Int,
    @SerializedName("HeadImg") val headImg: String,
    @SerializedName("Id") var id: Long,
    @SerializedName("Mobile") val mobile: String,
    @SerializedName("NameCn") val nameCn: String,
    @SerializedName("NameEn") val nameEn: String?,
    @SerializedName("QRcode") val qRcode: String,
    var QRstate: Int,
    @SerializedName("ShareInfo") val shareInfo: ShareInfo,
    @SerializedName("Message") var message: String = "",
)
