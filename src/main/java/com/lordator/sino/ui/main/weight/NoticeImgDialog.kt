/*
 * Shows one image in a dialog with an agree button that closes it. The constructor already runs
 * initData while imgPath is still null, so the image first gets the default drawable. setPath then
 * stores the real path and runs initData again to load it with Glide.
 */
package com.lordator.sino.ui.main.weight

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.bumptech.glide.Glide

class NoticeImgDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    var agreeText: TextView? = null//同意按钮
    var noticeImage: ImageView? = null//图片
    var imgPath: String? = null
    override fun dismiss() {
        super.dismiss()

    }

    init {
        initView()
    }

    /**
     * 初始化控件
     */
    @SuppressLint("InflateParams")
    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_notice_img, null)
        agreeText = view.findViewById(R.id.tv_agree)
        noticeImage = view.findViewById(R.id.notice_img)
        initData()
        super.setContentView(view)
    }


    private fun initClick() {
        agreeText?.let {
            it.singleClick {
                dismiss()
            }
        }


    }

    private fun initData() {
        // initData never passes normalImg, so the empty-path branch and the placeholder and error
        // of the loading branch all use the default argument.
        setImgDetail(context, imgPath, noticeImage)
        initClick()

    }

    /**
     * 显示大图
     * 如果传入图片地址为空，显示默认图片
     */
    fun setImgDetail(
        context: Context?,
        imgPath: String?,
        image: ImageView?,
        @DrawableRes normalImg: Int = 0
    ) {
        if (image == null || context == null) {
            return
        }
        if (imgPath.isNullOrEmpty()) {
            Glide.with(context).load(normalImg).into(image)
        } else {
            Glide.with(context).load(imgPath).placeholder(normalImg)
                .error(normalImg)
                .into(image)
        }
    }

    fun setPath(path: String) {
        imgPath = path
        // Re-running initData also sets the click handler on the agree button again.
        initData()
    }
}
