/*
 * Describes one emoji image; width and height default to deaultSize, which is 32 dp converted to
 * pixels, unless they are given.
 */
package com.lordator.sino.bean.chat

import android.graphics.Bitmap
import com.lordator.sino.utils.Utils

data class Emoji(
    var deaultSize:Int= Utils.dip2px(32f),
    var desc: String? = null,
    var filter: String? = null,
    var icon: Bitmap? = null,
    var width:Int = deaultSize,
    var height:Int = deaultSize
)
