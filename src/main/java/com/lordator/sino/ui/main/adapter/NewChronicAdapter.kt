/*
 * Adapts a list of DataBean articles to three row layouts. Rows flagged isShowFree use a layout
 * whose holder binds nothing, rows whose type is "Video" use the video layout, and all others use
 * the image layout. getItemViewType picks the code, getLayoutResId maps it to a layout, and
 * createHolder wraps the inflated binding in the matching holder. After the base bind,
 * collectHolder attaches a throttled click listener to the tag strip of non-free rows. Image and
 * video holders share the same title, status label, description and hashtag steps, and text comes
 * from the English fields when LocaleUtils.isEnConfig is set.
 */
package com.lordator.sino.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemChFreeLayoutBinding
import com.lordator.sino.databinding.ItemRcNewImageChBinding
import com.lordator.sino.databinding.ItemRcNewVideoChBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.fragment.sub.model.DataBean
import com.lordator.sino.ui.main.weight.MyAddLinearLayout
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class NewChronicAdapter : BaseBindRecAdapter<DataBean>() {

    /**
     * These are view-type codes. Image rows use 0, which is the fallback in both getItemViewType
     * and getLayoutResId.
     */
    val ITEM_VIDEO = 2
    val ITEM_FREE = 3 // 免费


    /**
     * The same binding variable id is returned for every view type.
     */
    override fun getVariableId(viewType: Int): Int = 24

    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            ITEM_VIDEO -> {
                R.layout.item_rc_new_video_ch
            }

            ITEM_FREE -> {
                R.layout.item_ch_free_layout
            }

            else -> R.layout.item_rc_new_image_ch
        }

    }

    /**
     * isShowFree is checked first, so a free row gets the free layout even if its type is "Video".
     * A null item falls through to 0.
     */
    override fun getItemViewType(position: Int): Int {
        val itemData = getItemData(position)
        if (itemData?.isShowFree == true) {
            return ITEM_FREE
        }
        // The match is exact and case-sensitive, so "video" gets the image layout.
        if (itemData?.type.isNullOrEmpty().not() && itemData?.type == "Video") {
            return ITEM_VIDEO
        }
        return 0
    }

    /**
     * Free rows return right after the base bind and get no click listener.
     */
    override fun collectHolder(holder: BaseBindRecHolder<DataBean, *>, position: Int) {
        super.collectHolder(holder, position)
        if (holder is FreeHolder) {
            return
        }
        // A tap on the tag strip reports the position captured at bind time to itemClickListener,
        // if one is set.
        holder.itemView.findViewById<MyAddLinearLayout>(R.id.llLabel).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click within 400 ms of the last accepted click on the same view is ignored, unless
            // the view is Checkable. Only accepted clicks update the stored time. For example,
            // clicks at 1000 ms and 1300 ms fire once, and a third at 1500 ms fires again because
            // 1500 − 1000 = 500.
            if (currentTimeMillis - it.getLastClickTime() > 400 || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                itemClickListener?.invoke(position)
            }
        }
    }

    /**
     * Each branch inflates through getBind with the layout id that getLayoutResId already chose
     * for the same view type. variableId is not used here.
     */
    override fun createHolder(
        parent: ViewGroup, viewType: Int, layoutResId: Int, variableId: Int
    ): BaseBindRecHolder<DataBean, *> {
        return when (viewType) {
            ITEM_VIDEO -> {
                return VideoHolder(
                    getBind(
                        parent, layoutResId
                    )
                )
            }

            ITEM_FREE -> {
                return FreeHolder(
                    getBind(
                        parent, layoutResId
                    )
                )
            }

            else -> ImageHolder(
                getBind(
                    parent, layoutResId
                )
            )
        }
    }


    /**
     * Binds an image-style article row. The language flag is read once when the holder is
     * constructed, so the holder keeps that value for every later bind.
     */
    inner class ImageHolder(view: ItemRcNewImageChBinding) :
        BaseBindRecHolder<DataBean, ItemRcNewImageChBinding>(view) {

        var layoutInflater: LayoutInflater? = LayoutInflater.from(mContext)

        val enConfig = LocaleUtils.isEnConfig
        override fun setData(model: DataBean, position: Int) {
            // The fallback drawable is used only when loading fails.
            Glide.with(mContext).load(model.img).error(R.drawable.new_img_me_title_bg).into(
                dataBind.imageData
            )
            val title = if (enConfig) {
                model.titleEn ?: ""
            } else {
                model.title ?: ""
            }
            // The title view is configured through setters for content, tail text, label and label
            // spacing. update() is called only after all of them.
            dataBind.tvTitle.setContentText(title, mContext.getColor(R.color.black_22222), true, Utils.dip2px(15f).toFloat())
            dataBind.tvTitle.setTailText("...", mContext.getColor(R.color.black_44))

            val labelText: String?
            val labelColor: Int
            // readingStatus 0, 1 and 2 each choose a label and its color. Any other value gives an
            // empty label with color 0.
            when (model.readingStatus) {
                0 -> {
                    labelText = mContext.getString(R.string.string_chronic_unread)//未读
                    labelColor = mContext.getColor(R.color.black_15)
                }

                1 -> {
                    labelText = mContext.getString(R.string.string_ch_READ)//已学
                    labelColor = mContext.getColor(R.color.black_b4)
                }

                2 -> {
                    labelText = mContext.getString(R.string.string_teach_new)//待学
                    labelColor = mContext.getColor(R.color.green_57)
                }

                else -> {
                    labelText = ""
                    labelColor = 0
                }
            }
            // labelText is never null here, because every branch of the when assigns it.
            dataBind.tvTitle.setLabelText(
                labelText!!,
                labelColor,
                textSize = Utils.dip2px(9f).toFloat()
            )
            dataBind.tvTitle.setLabelSpacing(Utils.dip2px(5f).toFloat())
            dataBind.tvTitle.update()
            val content = if (enConfig) {
                model.describeEn
            } else {
                model.describe
            }
            dataBind.tvContent.text = content ?: ""
            dataBind.tvContent.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The tag strip is cleared first, because a recycled holder still carries the previous
            // row's tags.
            dataBind.llLabel.removeAllViews()
            // A null or empty result from splitTag leaves the strip empty after the clear above.
            val listOf = Utils.splitTag(if (enConfig) model.tagNamesEn else model.tagNames)
            val tvList = arrayListOf<TextView>()
            if (!listOf.isNullOrEmpty()) {
                for (i in listOf) {
                    tvList.add(getTextView(i, mContext))
                }
            }
            dataBind.llLabel.addViews(tvList)

        }


    }

    /**
     * Builds one tag chip whose text is "#" plus the tag, so "diet" becomes "#diet". The margin
     * and padding values are raw pixels, while textSize 10f is in sp.
     */
    fun getTextView(text: String, mContext: Context): TextView {
        val textView = TextView(mContext)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 20, 0)
        textView.layoutParams = layoutParams
        textView.setTextColor(mContext.getColor(R.color.black_AD))
        textView.textSize = 10f
        textView.setPadding(20, 7, 20, 7)
        textView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_ch_jk_tab)
        textView.text = "#$text"
        return textView
    }


    /**
     * Binds a video article row with the same title, label, description and tag steps as
     * ImageHolder. It also shows the duration and view count.
     */
    inner class VideoHolder(view: ItemRcNewVideoChBinding) :
        BaseBindRecHolder<DataBean, ItemRcNewVideoChBinding>(view) {

        var layoutInflater: LayoutInflater? = LayoutInflater.from(mContext)

        val enConfig = LocaleUtils.isEnConfig
        override fun setData(model: DataBean, position: Int) {
            Glide.with(mContext).load(model.img).error(R.drawable.new_img_me_title_bg).into(
                dataBind.imageData
            )
            val title = if (enConfig) {
                model.titleEn ?: ""
            } else {
                model.title ?: ""
            }
            dataBind.tvTitle.setContentText(title, mContext.getColor(R.color.black_22222), true, Utils.dip2px(15f).toFloat())
            dataBind.tvTitle.setTailText("...", mContext.getColor(R.color.black_44))

            val labelText: String?
            val labelColor: Int
            when (model.readingStatus) {
                0 -> {
                    labelText = mContext.getString(R.string.string_chronic_unread)//未读
                    labelColor = mContext.getColor(R.color.black_15)
                }

                1 -> {
                    labelText = mContext.getString(R.string.string_ch_READ)//已学
                    labelColor = mContext.getColor(R.color.black_b4)
                }

                2 -> {
                    labelText = mContext.getString(R.string.string_teach_new)//待学
                    labelColor = mContext.getColor(R.color.green_57)
                }

                else -> {
                    labelText = ""
                    labelColor = 0
                }
            }
            // 视频播放时间
            dataBind.tvVideoTime.text = model.videoTime
            // The view count is shown as readingVolume's plain toString form, without formatting.
            dataBind.tvLookNumber.text = model.readingVolume.toString()
            dataBind.tvTitle.setLabelText(
                labelText!!,
                labelColor,
                textSize = Utils.dip2px(9f).toFloat()
            )
            // 设置标签和内容文本之间的间距为 5dp
            dataBind.tvTitle.setLabelSpacing(
                Utils.dip2px(5f).toFloat())
            // 更新文本视图
            dataBind.tvTitle.update()

            val content = if (enConfig) {
                model.describeEn
            } else {
                model.describe
            }
            dataBind.tvContent.text = content ?: ""
            dataBind.tvContent.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE

            dataBind.llLabel.removeAllViews()
            val listOf = Utils.splitTag(if (enConfig) model.tagNamesEn else model.tagNames)
            val tvList = arrayListOf<TextView>()
            if (!listOf.isNullOrEmpty()) {
                for (i in listOf) {
                    tvList.add(getTextView(i, mContext))
                }
            }
            dataBind.llLabel.addViews(tvList)

        }


    }

    /**
     * Free rows show only their layout's own content, because setData binds nothing from the
     * model.
     */
    inner class FreeHolder(view: ItemChFreeLayoutBinding) :
        BaseBindRecHolder<DataBean, ItemChFreeLayoutBinding>(view) {
        override fun setData(model: DataBean, position: Int) = Unit

    }
}
