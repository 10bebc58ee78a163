/*
 * Describes one pop-up menu entry: a label, an icon given as a bitmap or a resource id, and a
 * click listener.
 */
package com.lordator.sino.bean.chat

import android.graphics.Bitmap
import com.lordator.sino.ui.chat.action.PopActionClickListener

data class PopMenuAction(
    var actionName: String? = null,
    var icon: Bitmap? = null,
    var iconResId: Int = 0,
    var actionClickListener: PopActionClickListener? = null
)
