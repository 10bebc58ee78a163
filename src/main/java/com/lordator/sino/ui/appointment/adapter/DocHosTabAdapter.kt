/*
 * Shows hospitals as selectable tabs, using a single-item layout and holder when the list holds
 * exactly one hospital and the standard layout otherwise. getItemViewType picks type 1 or 0,
 * getLayoutResId maps that type to a layout, and createHolder inflates the matching binding class,
 * so all three must agree on what 1 and 0 mean. Selection lives in each bean's isSelect flag.
 * setClickPosition rewrites those flags and rebinds every row, and each holder's setData restyles
 * its row from the flag.
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemHosNoeTabDocLayoutBinding
import com.lordator.sino.databinding.ItemHosTabDocLayoutBinding
import com.lordator.sino.ui.appointment.model.DocBeHosListBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class DocHosTabAdapter : BaseBindRecAdapter<DocBeHosListBean>() {
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<DocBeHosListBean, *> {
        // Type 1 only comes from getItemViewType when there is exactly one item, and layoutResId
        // is then the single-item layout, so the binding class here must match that layout.
        if (viewType == 1) {
            val binding = getBind<ItemHosNoeTabDocLayoutBinding>(
                parent,
                layoutResId
            )
            return MyViewNoeHolder(binding, variableId)
        }
        val binding = getBind<ItemHosTabDocLayoutBinding>(parent, layoutResId)
        return MyViewHolder(binding, variableId)
    }

    // A single hospital uses its own wide layout
    override fun getItemViewType(position: Int): Int {
        // A null list gives a null size, which is not 1, so it falls to type 0; for example 1 item
        // gives type 1, while 0 or 3 items give type 0.
        return if (lists?.size == 1) 1 else 0
    }

    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == 1) {
            R.layout.item_hos_noe_tab_doc_layout
        } else R.layout.item_hos_tab_doc_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    /**
     * Clearing every flag before setting one keeps at most one hospital selected, and -1 leaves
     * none selected. The full refresh is needed because the previously selected row must also be
     * restyled. If getItemData returns null, nothing is marked.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setClickPosition(position: Int) {
        lists?.forEach { it.isSelect = false }
        if (position != -1) {
            getItemData(position)?.isSelect = true
        }
        notifyDataSetChanged()
    }

    inner class MyViewHolder(
        dataBind: ItemHosTabDocLayoutBinding,
        variableId: Int
    ) :
        BaseBindRecHolder<DocBeHosListBean, ItemHosTabDocLayoutBinding>(dataBind, variableId) {
        /**
         * Row for lists with more than one hospital, with two title views of which only one is
         * shown at a time.
         */
        @SuppressLint("SetTextI18n")
        override fun setData(model: DocBeHosListBean, position: Int) {
            super.setData(model, position)
            // Each branch sets the same typefaces, colours, icon, background and arrow visibility,
            // so a recycled holder never keeps the previous item's selected styling.
            if (model.isSelect) {
                dataBind!!.tvTitle2.typeface = Typeface.DEFAULT_BOLD
                dataBind!!.tvTitle.typeface = Typeface.DEFAULT_BOLD
                dataBind!!.imageAddress.setImageResource(R.mipmap.icon_address_l)
                dataBind!!.tvKm.setTextColor(Color.parseColor("#ffffff"))
                dataBind!!.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                dataBind!!.tvTitle2.setTextColor(Color.parseColor("#ffffff"))
                dataBind!!.constraint.background =
                    ContextCompat.getDrawable(mContext!!, R.mipmap.icon_hos_bg_1)
                dataBind!!.imageJt.visibility = View.VISIBLE
            } else {
                dataBind!!.tvTitle2.typeface = Typeface.DEFAULT
                dataBind!!.tvTitle.typeface = Typeface.DEFAULT
                dataBind!!.imageAddress.setImageResource(R.mipmap.icon_address_weizhi)
                dataBind!!.tvKm.setTextColor(Color.parseColor("#677994"))
                dataBind!!.tvTitle.setTextColor(Color.parseColor("#677994"))
                dataBind!!.tvTitle2.setTextColor(Color.parseColor("#677994"))
                dataBind!!.constraint.background =
                    ContextCompat.getDrawable(mContext!!, R.drawable.shape_white_all_8)
                dataBind!!.imageJt.visibility = View.GONE
            }
            // With no distance, only tvTitle2 shows the name. tvTitle, tvKm and the address icon
            // are made INVISIBLE, so they still take up space and the row keeps its size.
            if (model.distance.isNullOrEmpty()) {
                dataBind!!.imageAddress.visibility = View.INVISIBLE
                dataBind!!.tvTitle2.visibility = View.VISIBLE
                dataBind!!.tvTitle.visibility = View.INVISIBLE
                dataBind!!.tvKm.visibility = View.INVISIBLE
            } else {
                dataBind!!.tvTitle2.visibility = View.GONE
                dataBind!!.tvTitle.visibility = View.VISIBLE
                dataBind!!.tvKm.visibility = View.VISIBLE
                dataBind!!.imageAddress.visibility = View.VISIBLE
                // The distance string is appended without any number formatting; for example "3.2"
                // is shown as "3.2km  " with two trailing spaces.
                dataBind!!.tvKm.text = model.distance + "km  "
            }
            // Both titles get the name whichever one is visible, so switching visibility on a
            // later bind never shows stale text.
            dataBind!!.tvTitle.text = model.hosName
            dataBind!!.tvTitle2.text = model.hosName
        }
    }

    /**
     * Row for the single-hospital case, with one title and no visibility switching. An empty
     * distance just leaves tvKm blank.
     */
    inner class MyViewNoeHolder(dataBind: ItemHosNoeTabDocLayoutBinding, variableId: Int) :
        BaseBindRecHolder<DocBeHosListBean, ItemHosNoeTabDocLayoutBinding>(dataBind, variableId) {
        override fun setData(model: DocBeHosListBean, position: Int) {
            super.setData(model, position)
            if (model.isSelect) {
                dataBind!!.tvTitle.typeface = Typeface.DEFAULT_BOLD
                dataBind!!.imageAddress.setImageResource(R.mipmap.icon_address_l)
                dataBind!!.tvKm.setTextColor(Color.parseColor("#ffffff"))
                dataBind!!.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                dataBind!!.constraint.background =
                    ContextCompat.getDrawable(mContext!!, R.mipmap.icon_hos_bg_1)
                dataBind!!.imageJt.visibility = View.VISIBLE
            } else {
                dataBind!!.tvTitle.typeface = Typeface.DEFAULT
                dataBind!!.imageAddress.setImageResource(R.mipmap.icon_address_weizhi)
                dataBind!!.tvKm.setTextColor(Color.parseColor("#677994"))
                dataBind!!.tvTitle.setTextColor(Color.parseColor("#677994"))
                dataBind!!.constraint.background =
                    ContextCompat.getDrawable(mContext!!, R.drawable.shape_white_all_8)
                dataBind!!.imageJt.visibility = View.GONE
            }
            dataBind!!.tvTitle.text = model.hosName
            dataBind!!.tvKm.text =
                if (model.distance.isNullOrEmpty()) "" else model.distance + "km  "
        }
    }
}
