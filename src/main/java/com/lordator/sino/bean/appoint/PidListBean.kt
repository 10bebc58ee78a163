package com.lordator.sino.bean.appoint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 from renaming patMrn; its JSON name stays PatMrn.
 */
@Keep
data class PidListBean(
    @SerializedName("PatMrn") val patMrn: String
)
