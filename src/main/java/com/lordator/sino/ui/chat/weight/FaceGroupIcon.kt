/*
 * Tab icon view that inflates face_group_icon into itself and keeps the ImageView found there.
 * setFaceTabIcon puts a bitmap into that ImageView and does nothing if the view was not found.
 */
package com.lordator.sino.ui.chat.weight

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lordator.sino.R

/**
 * 表情分页标签
 */
class FaceGroupIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var tabIcon: ImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.face_group_icon, this)
        tabIcon = findViewById(R.id.face_group_tab_icon)
    }

    /** 设置标签页图标 */
    fun setFaceTabIcon(icon: Bitmap?) {
        tabIcon?.setImageBitmap(icon)
    }
}
