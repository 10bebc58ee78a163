/*
 * Supplies ViewPager pages that each show one image from a list of URL strings, loaded with Glide.
 * setData replaces the list and calls notifyDataSetChanged, and because getItemPosition answers
 * POSITION_NONE for every page, the pager throws away its current pages and calls instantiateItem
 * again for each. instantiateItem inflates a page and starts the image load, showing a loading
 * overlay until the drawable arrives. It then records the URL in the ImageView tag, attaches a
 * click that forwards the page position to the registered listener, and returns the page view
 * itself as the key object.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.lordator.sino.R
import com.lordator.sino.listener.singleClick
import com.lordator.sino.utils.L
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

class FindImageAdapter : PagerAdapter {
    val context: Context?

    constructor(context: Context?) {
        this.context = context
    }

    /**
     * Null until setData is first called, so getCount reports 0 and no pages are built before
     * then.
     */
    var lists: List<String>? = null
        private set

    override fun getCount(): Int {
        return if (lists == null) {
            0
        } else lists!!.size
    }

    /**
     * instantiateItem returns the inflated page as its key object, so an identity check is enough
     * here.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * 创建View
     */
    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent because the view is added to the container by hand below, so
        // the layout params on the item's root are not applied.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_pager_view, null)
        val pagerItemImg = view.findViewById<ImageView>(R.id.ig_img)
        val layout = view.findViewById<RelativeLayout>(R.id.rl_load)
        var findPagerBean: String? = null
        if (lists != null) {
            findPagerBean = lists!![position]
        }
        L.d("imgBugTag", "findPagerBean:$findPagerBean")
        // A null or empty entry leaves the page without an image, but it is still added and still
        // clickable.
        if (findPagerBean != null && findPagerBean.isNotEmpty()) {
            val oldUrl = pagerItemImg.tag
            if (context != null) {
                // When the tag holds a different URL, the old drawable is cleared first so it does
                // not stay visible while the new image loads.
                if (oldUrl != null && oldUrl != findPagerBean) {
                    pagerItemImg.setImageResource(0)
                    // PREFER_RGB_565 lets Glide decode images without alpha at 2 bytes per pixel
                    // instead of 4, so a 400×360 bitmap takes 288,000 bytes rather than 576,000.
                    Glide.with(context!!)
                            .asDrawable().load("$findPagerBean?x-oss-process=image/resize,w_400,h_360,limit_0")
                            .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                            .into(object : DrawableImageViewTarget(pagerItemImg) {
                                // The rl_load overlay is shown while the request runs, and
                                // onResourceReady hides it again.
                                override fun onLoadStarted(placeholder: Drawable?) {
                                    super.onLoadStarted(placeholder)
                                    layout.visibility = View.VISIBLE
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    super.onResourceReady(resource, transition)
                                    L.d("imgBugTag", "resource:$resource")
                                    pagerItemImg.setImageDrawable(resource)
                                    layout.visibility = View.GONE
                                }
                            })
                } else {
                    Glide.with(context!!)
                            .asDrawable().load("$findPagerBean?x-oss-process=image/resize,w_400,h_360,limit_0")
                            .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                            .into(object : DrawableImageViewTarget(pagerItemImg) {
                                override fun onLoadStarted(placeholder: Drawable?) {
                                    super.onLoadStarted(placeholder)
                                    layout.visibility = View.VISIBLE
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    super.onResourceReady(resource, transition)
                                    L.d("imgBugTag", "resource:$resource")
                                    pagerItemImg.setImageDrawable(resource)
                                    layout.visibility = View.GONE
                                }
                            })
                }
                // Set after the request starts, so a later pass over this ImageView can tell
                // whether the URL has changed.
                pagerItemImg.tag = findPagerBean
            }
        }
        // The click reports the position captured at creation time; setData recreates every page,
        // so it keeps matching the list.
        view.singleClick {
            pagerItemClickListener?.itemClick(position)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Returning POSITION_NONE for every page forces a full rebuild on notifyDataSetChanged, and
     * this rebuild is what lets setData refresh both the images and the captured click positions.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * This is the only place lists is assigned outside the class, because its setter is private.
     */
    fun setData(beanList: List<String>) {
        lists = beanList
        notifyDataSetChanged()
    }

    /**
     * Null until set, so clicks before then do nothing because of the safe call.
     */
    private var pagerItemClickListener: PagerItemClickListener? = null

    fun setPagerItemClickListener(itemClickListener: PagerItemClickListener?) {
        pagerItemClickListener = itemClickListener
    }

    interface PagerItemClickListener {
        fun itemClick(pagerPosition: Int)
    }
}
