/*
 * Hospital list entry; @Parcelize generates its Parcelable code, so it can go into Intents or
 * Bundles. Coordinates default to 0.0, while distance is a nullable String.
 */
package com.lordator.sino.bean.desk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HosListModel(
    var id: Int = 0,
    var name: String? = null,
    var city: String? = null,
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var distance: String? = null
) : Parcelable
