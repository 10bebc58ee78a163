/*
 * Lists hospitals as DocBeHosListBean rows and highlights the selected one. Each row shows the
 * name, an optional distance before the address, and a today-open tag when isHasSlot is 1. Every
 * bind attaches a click handler to the row's location area that forwards the row position to one
 * stored callback and drops repeat taps within 400 ms. Selection is separate from these clicks:
 * callers pass the chosen index to setClickPosition, which rewrites every isSelect flag and
 * redraws the list.
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemChooseHospitalLayoutBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.appointment.model.DocBeHosListBean
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class ChooseHosAdapter : BaseBindRecAdapter<DocBeHosListBean>() {

    /**
     * -1 means no row is selected; setClickPosition is the only writer.
     */
    var selectPosition = -1
    /**
     * llLocationClick and setClick both write this one listener, so whichever was called last is
     * the one invoked.
     */
    fun getClick() = clickListener
    private var clickListener: ((Int) -> Unit)? = null

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_choose_hospital_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutId: Int,
        vId: Int
    ): BaseBindRecHolder<DocBeHosListBean, *> {
        val bind = parent.getBind<ItemChooseHospitalLayoutBinding>(layoutId)

        return DoctorChildHolder(bind)
    }

    class DoctorChildHolder(itemView: ItemChooseHospitalLayoutBinding) :
        BaseBindRecHolder<DocBeHosListBean, ItemChooseHospitalLayoutBinding>(itemView) {

        @SuppressLint("SetTextI18n")
        override fun setData(model: DocBeHosListBean, position: Int) {

            if (model.isSelect) {
                dataBind.constraint.background =
                    ContextCompat.getDrawable(mContext, R.drawable.item_choose_hos_bg)
            } else {
                // The background is cleared explicitly so a recycled view does not keep the
                // highlight from another row.
                dataBind.constraint.background = null
            }
            dataBind.tvTitle.text = model.hosName
            // Example: distance "3.2" gives "3.2km  " followed by the address. A null or empty
            // distance leaves only the address.
            dataBind.tvAddressKm.text =
                (if (model.distance?.isNotEmpty() == true) "${model.distance + "km"}  " else "") + "${model.hosAddress}"
            // Any value other than 1 hides the tag.
            dataBind.tvToDayOpen.visibility = if (model.isHasSlot == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun llLocationClick(click: ((Int) -> Unit)?) {
        clickListener = click
    }

    fun setClick(clickListener: ((Int) -> Unit)?) {
        this.clickListener = clickListener
    }

    /**
     * The base bind runs first. Then each bind sets a new listener on the view, replacing the one
     * set when the view showed another row.
     */
    override fun onBindViewHolder(holder: BaseBindRecHolder<DocBeHosListBean, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bindingChoose = holder.dataBind
        if (bindingChoose is ItemChooseHospitalLayoutBinding) {
            val llLocation = bindingChoose.llLocation
            // 防止 400ms 内重复点击
            llLocation.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = llLocation.getLastClickTime()
                // Example: taps at 1000 ms and 1300 ms fire once, and a tap at 1500 ms fires again
                // since 500 exceeds 400. A Checkable view skips the time check entirely.
                if (currentTime - lastClickTime > 400 || llLocation is Checkable) {
                    llLocation.setLastClickTime(currentTime)
                    // The position passed is the one captured at bind time, not looked up again
                    // when the tap happens.
                    getClick()?.invoke(position)
                }
            }
        }
    }

    /**
     * Example: with selectPosition at 1, setClickPosition(1) does nothing. setClickPosition(3)
     * clears all flags, marks row 3 and redraws. setClickPosition(-1) leaves every row unselected.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setClickPosition(position: Int) {
        //如果设置的点击和当前的选择Position 一样就不处理逻辑
        if (selectPosition == position && position != -1) {
            return
        }

        //保存选择的Position
        selectPosition = position
        //将当前数据需要全部设置为未选中
        lists?.let {
            for (item in it) {
                item?.isSelect = false
            }
        }
        //设置当前选中的数据为选中
        if (position != -1) {
            getItemData(position)?.isSelect = true
        }
        //并刷新
        notifyDataSetChanged()

    }

}
