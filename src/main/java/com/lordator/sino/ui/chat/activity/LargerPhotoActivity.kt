/*
 * Shows one image full screen in a zoomable photoView, first loading a thumbnail and then the full
 * image with that thumbnail as its placeholder. initIntent reads the "imagePath" and
 * "thumbnailPath" extras written by startLarger and finishes when imagePath is null or empty.
 * initData either calls showPhoto(null) directly or loads the thumbnail with Glide; both the
 * success and the failure callback end in showPhoto, so the full-size load starts either way.
 * showPhoto posts the full-size request onto photoView and skips it once the activity is finishing
 * or destroyed.
 */
package com.lordator.sino.ui.chat.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityLargerPhotoBinding
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * @Description: 大图界面
 */
class LargerPhotoActivity : BaseActivity<ActivityLargerPhotoBinding>() {
    /**
     * This screen has no view model, so the base class receives null.
     */
    override val viewModel: BaseViewModel? get() = null

    private var imagePath: String? = null
    private var thumbnailPath: String? = null

    override val layoutResId: Int get() = R.layout.activity_larger_photo
    override val whiteStateBarText: Boolean get() = false
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setBarColor(R.color.black)
    }

    override fun initIntent() {
        imagePath = intent.getStringExtra("imagePath")
        thumbnailPath = intent.getStringExtra("thumbnailPath")

        L.d("chatTag", "imgPath" + imagePath.toString())
        L.d("chatTag", "thumbnailPath" + thumbnailPath.toString())

        // finish() does not stop later setup, but with an empty imagePath the check inside
        // showPhoto's posted block still prevents any full-size load.
        if (imagePath.isNullOrEmpty()) {
            finish()
        }
    }

    override fun initView() {
        // Because the call is null-safe, the 5x zoom limit is not applied when attacher is null.
        viewBind.photoView.attacher?.maximumScale = 5.0f
        initToolbar()
    }

    override fun initData() {
        // Without a thumbnail, the full image loads with no placeholder.
        if (thumbnailPath.isNullOrEmpty()) {
            showPhoto(null)
        } else {
            Glide.with(this)
                .load(thumbnailPath)
                .apply(
                    RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed thumbnail falls back to the full image with no placeholder.
                        showPhoto(null)
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        showPhoto(resource)
                        // Returning false lets Glide also set the thumbnail on photoView, so it
                        // shows until the full image replaces it.
                        return false
                    }
                })
                .into(viewBind.photoView)
        }
    }

    companion object {
        fun startLarger(
            context: Context,
            imagePath: String?,
            thumbnailPath: String?
        ) {
            // imagePath null or empty makes the started activity close itself in initIntent.
            AnkoInternals.internalStartActivity(
                context,
                LargerPhotoActivity::class.java,
                arrayOf(
                    "imagePath" to imagePath,
                    "thumbnailPath" to thumbnailPath
                )
            )
        }
    }

    private fun initToolbar() {
        viewBind.toolbar.setNavigationIcon(R.mipmap.icon_left_back)
        // The title is cleared before setSupportActionBar, so the action bar shows no text.
        viewBind.toolbar.title = ""
        setSupportActionBar(viewBind.toolbar)
        viewBind.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * 显示图片
     */
    fun showPhoto(drawable: Drawable?) {
        // This is reached from Glide callbacks that can arrive after the screen closed, and
        // Glide.with refuses a destroyed activity.
        if (isDestroyed || isFinishing) {
            return
        }

        // Posting delays the new request into the same view until the thumbnail request's listener
        // has returned, instead of replacing that request from inside its own callback.
        viewBind.photoView.post {
            // 加载大图，以缩略图作为占位图
            if (!imagePath.isNullOrEmpty()) {
                Glide.with(this)
                    .load(imagePath)
                    .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                    .placeholder(drawable)
                    .into(viewBind.photoView)
            }
        }
    }
}
