package com.lordator.sino.ui.main.mode

import androidx.annotation.Keep

/**
 * @Description: 跳转类
 */
@Keep
data class JumpContentModel(val jumpFeature: String,
                            val jumpUrl: String,
                            var jumpAppId:String? = null) {
}
