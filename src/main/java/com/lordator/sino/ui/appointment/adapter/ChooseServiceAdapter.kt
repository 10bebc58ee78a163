/*
 * Lists HosModel service slots, showing the short name, the appointment time range and an optional
 * distance. The selected row gets a different name colour and a visible background view. Binding
 * wires each row's location area to one stored callback with a 400 ms repeat-tap guard, passing
 * the bound position. setClickPosition keeps at most one isSelect flag true and redraws all rows,
 * so the flags decide what each holder paints.
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemChooseServiceLayoutBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.appointment.model.HosModel
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.getBind

class ChooseServiceAdapter : BaseBindRecAdapter<HosModel>() {

    /**
     * -1 means no row is selected; only setClickPosition updates it.
     */
    var selectPosition = -1
    /**
     * Returns whatever llLocationClick or setClick stored last, since both write the same field.
     */
    fun getClick() = clickListener
    private var clickListener: ((Int) -> Unit)? = null

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_choose_service_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutId: Int,
        vId: Int
    ): BaseBindRecHolder<HosModel, *> {
        val bind = parent.getBind<ItemChooseServiceLayoutBinding>(layoutId)

        return DoctorChildHolder(bind)
    }

    class DoctorChildHolder(itemView: ItemChooseServiceLayoutBinding) :
        BaseBindRecHolder<HosModel, ItemChooseServiceLayoutBinding>(itemView) {

        @SuppressLint("SetTextI18n")
        override fun setData(model: HosModel, position: Int) {

            dataBind.tvServiceName.text = model.hosShortName
            // Drops the last three characters of each time, so slotTime "09:30:00" and slotTimeEnd
            // "10:00:00" show as "09:30-10:00" after the prefix text. Each value needs at least
            // three characters, or substring throws.
            dataBind.tvAptTime.text =
                mContext.getString(R.string.string_prisr_apt_tiame_ser) + "${
                    model.slotTime.substring(
                        0, model.slotTime.length - 3
                    )
                }-${
                    model.slotTimeEnd.substring(
                        0, model.slotTimeEnd.length - 3
                    )
                }"
            // Example: distance "1.5" shows "1.5 km"; a null or empty distance leaves the field
            // blank.
            dataBind.tvDistance.text =
                if (model.distance?.isNotEmpty() == true) "${model.distance + " km"}" else ""
            // Both branches set the colour and the background visibility, so recycled views never
            // show a stale selection.
            if (model.isSelect) {
                dataBind.tvServiceName.setTextColor(Color.parseColor("#1581F7"))
                dataBind.llBg.visibility = View.VISIBLE
            } else {
                dataBind.tvServiceName.setTextColor(Color.parseColor("#171C25"))
                dataBind.llBg.visibility = View.GONE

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
     * After the base bind, a new listener replaces the one left on the recycled view, capturing
     * this bind's position.
     */
    override fun onBindViewHolder(holder: BaseBindRecHolder<HosModel, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bindingChoose = holder.dataBind
        if (bindingChoose is ItemChooseServiceLayoutBinding) {
            val llLocation = bindingChoose.llLocation
            // 防止 400ms 内重复点击
            llLocation.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = llLocation.getLastClickTime()
                // Example: a second tap 300 ms after the first is ignored, while one 450 ms later
                // goes through. A Checkable view bypasses the check.
                if (currentTime - lastClickTime > 400 || llLocation is Checkable) {
                    llLocation.setLastClickTime(currentTime)
                    getClick()?.invoke(position)
                }
            }
        }
    }

    /**
     * Example: with selectPosition at 0, setClickPosition(0) returns early. setClickPosition(2)
     * clears every flag, selects row 2 and redraws the whole list.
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
