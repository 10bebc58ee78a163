/*
 * Shows NewTeachBean items in one of three row layouts chosen per item: a video row, an image row
 * or a text-only row. getItemViewType picks the type from the cover URL and contentType, and
 * getLayoutResId and createHolder map that same type to the matching layout and holder. Each
 * holder fills in the title, the description, read-state colors and a row of "#tag" chips. The
 * chips come from the adapter's getTextView, which the inner holders reach through the outer
 * instance. Clicks on a row's tag area go to itemClickListener.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemRcNewImageTeachBinding
import com.lordator.sino.databinding.ItemRcNewTeachBinding
import com.lordator.sino.databinding.ItemRcNewVideoTeachBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.NewTeachBean
import com.lordator.sino.ui.main.weight.MyAddLinearLayout
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class NewTeachAdapter  : BaseBindRecAdapter<NewTeachBean>(){

    /**
     * View type constants; getItemViewType returns the same literal values, and any other type (0)
     * falls through to the text-only layout and TabHolder.
     */
    val ITEM_VIDEO=2
    val ITEM_TEXT_AND_IMAGE=1
    val mutableMap: MutableMap<Int, ViewGroup> = LinkedHashMap()
    override fun collectHolder(holder: BaseBindRecHolder<NewTeachBean, *>, position: Int) {
        super.collectHolder(holder, position)
        // Attached after the base binding, so tapping the tag row reports this item's position to
        // itemClickListener; the safe call skips the handler when no llLabel view is found.
        holder.itemView.findViewById<MyAddLinearLayout>(R.id.llLabel)?.singleClick {
            itemClickListener?.invoke(position)
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<NewTeachBean,*> {
        // Must stay in step with getLayoutResId, because the binding type getBind produces for
        // each holder has to match the layout chosen for the same viewType.
        return if (viewType==ITEM_VIDEO){
            VideoHolder(getBind(parent,layoutResId))
        }else if (viewType==ITEM_TEXT_AND_IMAGE){
          ImageHolder(getBind(parent,layoutResId))
        }else{
            TabHolder(getBind(parent,layoutResId))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val getItemData = getItemData(position)
        // The cover check comes first, so an item without a cover URL gets type 0 even if
        // contentType is "Video". With a cover, only the exact, case-sensitive string "Video"
        // gives 2, and anything else gives 1; for example, a cover plus contentType "Article"
        // yields 1, the image layout.
        return if (getItemData?.coverImageUrl.isNullOrEmpty()){
            0
        } else if (getItemData?.contentType=="Video"){
            2
        }else{
            1
        }
    }
    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType==ITEM_VIDEO){
           R.layout.item_rc_new_video_teach
       }else if (viewType==ITEM_TEXT_AND_IMAGE){
           R.layout.item_rc_new_image_teach
       }else{
           R.layout.item_rc_new_teach
       }
    }

    /**
     * Shared by all three inner holders: builds a wrap-content tag chip with a 20 px right margin,
     * 18/7 px padding and 10sp black_AD text on the new_teach_3 background, with the text prefixed
     * by '#'.
     */
    fun getTextView(text:String,mContext: Context):TextView{
        val textView = TextView(mContext)
        val layoutParams: ViewGroup.MarginLayoutParams =  LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, 20, 0)
        textView.layoutParams = layoutParams
        textView.setTextColor(mContext.getColor(R.color.black_AD))
        textView.textSize = 10f

        textView.setPadding(18,7,18,7)
        textView.background = ContextCompat.getDrawable(mContext,R.drawable.new_teach_3)
        textView.text = "#$text"
        return textView
    }
    override fun getVariableId(viewType: Int): Int =24

    inner class VideoHolder (view: ItemRcNewVideoTeachBinding):BaseBindRecHolder<NewTeachBean,ItemRcNewVideoTeachBinding>(view){

        var layoutInflater: LayoutInflater? = LayoutInflater.from(mContext)

        @SuppressLint("SetTextI18n")
        override fun setData(model: NewTeachBean, position: Int) {
            // Glide loads the cover into imageData asynchronously and shows new_img_me_title_bg if
            // loading fails.
            Glide.with(mContext)
                .load(model.coverImageUrl)
                .error(R.drawable.new_img_me_title_bg)
                .into(dataBind.imageData)
            dataBind.tvLookNumber.text = model.actualClick
            dataBind.tvVideoTime.text = model.videoTime
            dataBind.tvTitle.text = model.contentTitle
            dataBind.tvContent.text = model.contentDescription ?:""
            // The description view is hidden when the text is null or empty, so an item without
            // one takes no space in the row.
            dataBind.tvContent.visibility =
                if (model.contentDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Read items use one tone for both title and description, while unread items use
            // separate title and content colors. Both branches set colors so a recycled holder
            // never keeps the previous item's colors.
            if (model.isRead) {
                dataBind.tvTitle.setTextColor(Color.parseColor("#838384"))
                dataBind.tvContent.setTextColor(Color.parseColor("#838384"))
            } else {
                dataBind.tvTitle.setTextColor(Color.parseColor("#192D57"))
                dataBind.tvContent.setTextColor(Color.parseColor("#677994"))
            }
            // Cleared before refilling because holders are recycled; a null or empty tag list from
            // Utils.splitTag leaves the row empty.
            dataBind.llLabel.removeAllViews()
            val mList = ArrayList<TextView>()
            val splitTag = Utils.splitTag(model.educationTagDesc)
            if (splitTag?.isNotEmpty() == true) {
                splitTag.forEach {
                    mList.add(getTextView(it, mContext))
                }
            }
            dataBind.llLabel.addViews(mList)
        }
    }

    inner class ImageHolder (view: ItemRcNewImageTeachBinding):BaseBindRecHolder<NewTeachBean, ItemRcNewImageTeachBinding>(view){

        var layoutInflater: LayoutInflater? = LayoutInflater.from(mContext)

        @SuppressLint("SetTextI18n")
        override fun setData(model: NewTeachBean, position: Int) {
            // Same binding as the video row but without view count and duration; a failed cover
            // load falls back to teach_img_normal.
            Glide.with(mContext)
                .load(model.coverImageUrl)
                .error(R.drawable.teach_img_normal)
                .into(dataBind.imageData)
            dataBind.tvTitle.text = model.contentTitle
            dataBind.tvContent.text = model.contentDescription ?:""
            dataBind.tvContent.visibility =
                if (model.contentDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (model.isRead) {
                dataBind.tvTitle.setTextColor(Color.parseColor("#838384"))
                dataBind.tvContent.setTextColor(Color.parseColor("#838384"))
            } else {
                dataBind.tvTitle.setTextColor(Color.parseColor("#192D57"))
                dataBind.tvContent.setTextColor(Color.parseColor("#677994"))
            }
            dataBind.llLabel.removeAllViews()
            val mList=ArrayList<TextView>()
            val splitTag = Utils.splitTag(model.educationTagDesc)
            if (splitTag?.isNotEmpty() == true) {
                splitTag.forEach {
                    mList.add(getTextView(it,mContext))
                }
            }
            dataBind.llLabel.addViews(mList)
        }
    }

    inner class TabHolder (view: ItemRcNewTeachBinding):BaseBindRecHolder<NewTeachBean, ItemRcNewTeachBinding>(view){

        var layoutInflater: LayoutInflater? = LayoutInflater.from(mContext)

        @SuppressLint("SetTextI18n")
        override fun setData(model: NewTeachBean, position: Int) {
            // Text-only row, used when the item has no cover URL, so no image is loaded.
            dataBind.tvTitle.text = model.contentTitle
            dataBind.tvContent.text = model.contentDescription ?:""
            dataBind.tvContent.visibility =
                if (model.contentDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (model.isRead) {
                dataBind.tvTitle.setTextColor(Color.parseColor("#838384"))
                dataBind.tvContent.setTextColor(Color.parseColor("#838384"))
            } else {
                dataBind.tvTitle.setTextColor(Color.parseColor("#192D57"))
                dataBind.tvContent.setTextColor(Color.parseColor("#677994"))
            }
            dataBind.llLabel.removeAllViews()
            val mList=ArrayList<TextView>()
            val splitTag = Utils.splitTag(model.educationTagDesc)
            if (splitTag?.isNotEmpty() == true) {
                splitTag.forEach {
                    mList.add(getTextView(it,mContext))
                }
            }
            dataBind.llLabel.addViews(mList)
        }
    }
}
