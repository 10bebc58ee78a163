/*
 * Lists bound patients, drawing the row at selectedPosition with a separate selected layout and
 * holder that add VIP background and text colours on top of the fields shared with normal rows.
 * The view type drives three choices that must stay in step: getItemViewType returns 0 for the
 * selected row, getLayoutResId maps 0 to the selected layout, and createHolder maps 0 to
 * TabSelectHolder, whose binding type matches that layout.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.databinding.ItemHomeSwitchPatBinding
import com.lordator.sino.databinding.ItemHomeSwitchSelectPatBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.getBind

class SwitchPatAdapter : BaseBindRecAdapter<BindPatientBean>() {

    /**
     * The default -1 matches no position, so every row uses the normal layout; changing this value
     * does not redraw any rows by itself, so the adapter must be notified afterwards.
     */
    var selectedPosition = -1
    override fun getItemViewType(position: Int): Int {
        // For example, with selectedPosition 2 the row at position 2 gets type 0 and every other
        // row gets type 1.
        return if (position == selectedPosition) {
            0
        } else {
            1
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<BindPatientBean, *> {
        if (viewType == 0) {
            return TabSelectHolder(parent.getBind(layoutResId))
        } else {
            return TabHolder(parent.getBind(layoutResId))
        }
    }


    /**
     * Plain row: shows the head name, relationship label, full name and VIP badge, without the VIP
     * background or text colours used for the selected row.
     */
    class TabHolder(view: ItemHomeSwitchPatBinding) :
        BaseBindRecHolder<BindPatientBean, ItemHomeSwitchPatBinding>(view) {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun setData(model: BindPatientBean, position: Int) {
            dataBind.tvPatName.text = StringUtils.getHeadName(model.name);
            dataBind.tvSelf.text =
                StringUtils.getFamilyType(mContext, model.ties)
            dataBind.tvName.text = model.name
            StringUtils.setVipImageTool(dataBind.imageVIP, model.vipLevel)
        }
    }

    class TabSelectHolder(view: ItemHomeSwitchSelectPatBinding) :
        BaseBindRecHolder<BindPatientBean, ItemHomeSwitchSelectPatBinding>(view) {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun setData(model: BindPatientBean, position: Int) {
            dataBind.tvPatName.text = StringUtils.getHeadName(model.name);
            dataBind.tvSelf.text =
                StringUtils.getFamilyType(mContext, model.ties)
            dataBind.tvName.text = model.name

//判断vip
            StringUtils.setVipImageTool(dataBind.imageVIP, model.vipLevel)
            StringUtils.setVipBackGroundTool(
                dataBind.tvPatName,
                dataBind.tvSelf,
                model.vipLevel
            )

            StringUtils.setTextColor(
                dataBind.tvPatName,
                dataBind.tvName,
                model.vipLevel
            )
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_home_switch_select_pat
        } else {
            R.layout.item_home_switch_pat
        }
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }
}
