/*
 * Wraps Glide requests, which are tied to the lifecycle of the image view. It also builds the
 * addresses of server pictures under Api.BASE_OTHER_WEB_URL, adding "_en" when LocaleUtils reports
 * English. The bitmap loaders go through ScaledTarget, which computes a height for the view's
 * width from the bitmap's proportions. That height goes either to code that sizes and fills the
 * view or to a caller's block.
 */
package com.lordator.sino.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.lordator.sino.R
import com.lordator.sino.api.Api

/**
 * Loads pictures into image views with Glide, and the addresses of the server's own pictures.
 */
object ImageLoad {

    /**
     * RGB_565 uses two bytes per pixel instead of four and has no alpha. It is only a preference,
     * so Glide can still decode with alpha when the image needs it.
     */
    private val rgb565 = RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)

    /**
     * The picture at url; placeholder (when given) while it loads and when it fails.
     */
    fun load(url: String?, imageView: ImageView, placeholder: Int = 0) {
        var request = Glide.with(imageView).load(url).apply(rgb565)
        // A placeholder of 0 means none, so neither a placeholder nor an error picture is set.
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        request.into(imageView)
    }

    /**
     * The picture at url, or errorId when there is none or it fails.
     */
    fun loadEm(url: String?, imageView: ImageView, errorId: Int) {
        // fallback covers a null url, and error covers a load that fails.
        Glide.with(imageView).load(url).apply(rgb565).error(errorId).fallback(errorId).into(imageView)
    }

    /**
     * The picture at url read afresh every time (no memory or disk cache), placeholder while it
     * loads and when it fails.
     */
    fun loadNoCache(url: String?, imageView: ImageView, placeholder: Int) {
        Glide.with(imageView).load(url).apply(rgb565)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(placeholder).error(placeholder)
            .into(imageView)
    }

    /**
     * The picture at url, with the view's height set to keep the picture's proportions at the
     * view's width.
     */
    fun loadWithAndView(url: String?, imageView: ImageView) {
        // asBitmap is needed because ScaledTarget reads the bitmap's own width and height. The
        // rgb565 option is not applied here.
        Glide.with(imageView).asBitmap().load(url).into(ScaledTarget(imageView) { height, bitmap ->
            setHeight(imageView, height)
            imageView.setImageBitmap(bitmap)
        })
    }

    /**
     * The drawable resource, with the view's height set like loadWithAndView.
     */
    fun loadInWith(resId: Int, imageView: ImageView) {
        Glide.with(imageView).asBitmap().load(resId).into(ScaledTarget(imageView) { height, bitmap ->
            setHeight(imageView, height)
            imageView.setImageBitmap(bitmap)
        })
    }

    /**
     * Works out the height the drawable resource takes at the view's width and hands it to
     * block, which sizes and fills the view.
     */
    fun loadInAllWith(resId: Int, imageView: ImageView, block: (Int) -> Unit) {
        // The bitmap is never set on the view, so block has to fill it.
        Glide.with(imageView).asBitmap().load(resId).into(ScaledTarget(imageView) { height, _ ->
            block(height)
        })
    }

    /**
     * The picture at url; loaded then runs once it shows or has failed.
     */
    fun startImageLoad(url: String?, imageView: ImageView, loaded: () -> Unit) {
        Glide.with(imageView).load(url).apply(rgb565).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                loaded()
                // Returning false lets Glide still put the picture or the error drawable on the
                // view. loaded runs before that happens.
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?,
                dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                loaded()
                return false
            }
        }).into(imageView)
    }

    /**
     * The default head picture for a patient without one, by gender (1 man) and age (years).
     */
    fun getImageUrl(gender: Int, age: String?): String {
        // A missing or unparsable age counts as 18, an adult. Under 18 is child, 18 to 59 is
        // adult, and 60 and up is old, and any gender other than 1 is woman. For example, gender 1
        // with age "65" gives man_old.png, and gender 2 with age null gives woman_adult.png.
        val years = age?.toIntOrNull() ?: 18
        val group = when {
            years < 18 -> "child"
            years < 60 -> "adult"
            else -> "old"
        }
        return "${Api.BASE_OTHER_WEB_URL}/images/avatar/${if (gender == 1) "man" else "woman"}_$group.png"
    }

    /**
     * The head picture of a family member of the chronic care, by its head picture code ("1" man).
     */
    fun getChImage(headImg: String?): Int =
        if (headImg == "1") R.mipmap.icon_ch_man else R.mipmap.icon_ch_woman

    /**
     * The picture of the AI family doctor rights for the card status.
     */
    fun getAiImageUrl(status: Int): String =
        "${Api.BASE_OTHER_WEB_URL}/images/ai/rights_$status${langSuffix()}.png"

    /**
     * The index-th picture of the AI family doctor offer.
     */
    fun getAiImageBuyUrl(index: Int): String =
        "${Api.BASE_OTHER_WEB_URL}/images/ai/buy_$index${langSuffix()}.png"

    /**
     * The index-th picture of the health-management (HCM) offer.
     */
    fun getAiImageBuyHCMUrl(index: Int): String =
        "${Api.BASE_OTHER_WEB_URL}/images/ai/buy_hcm_$index${langSuffix()}.png"

    private fun langSuffix(): String = if (LocaleUtils.isEnConfig()) "_en" else ""

    private fun setHeight(imageView: ImageView, height: Int) {
        // With no layout params yet, the height is left as it is.
        val params = imageView.layoutParams ?: return
        params.height = height
        imageView.layoutParams = params
    }

    /**
     * Hands on a loaded bitmap with the height it takes at the view's width (the screen's width
     * while the view has none yet).
     */
    private class ScaledTarget(
        private val imageView: ImageView,
        private val ready: (Int, Bitmap) -> Unit
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // For example, a view 1080 wide and a bitmap of 600 by 400 give 1080 * 400 / 600 =
            // 720. The division is integer division and rounds down.
            val width = if (imageView.width > 0) imageView.width else imageView.resources.displayMetrics.widthPixels
            // A bitmap of width 0 keeps its own height, which avoids dividing by zero.
            val height = if (resource.width > 0) width * resource.height / resource.width else resource.height
            ready(height, resource)
        }

        /**
         * Nothing to release here, because the bitmap is handed on in onResourceReady and never
         * kept.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }
}
