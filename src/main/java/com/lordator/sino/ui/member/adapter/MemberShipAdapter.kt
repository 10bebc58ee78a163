/*
 * Renders membership benefit cards, each with a title in the current language, an icon loaded
 * through ImageLoad, an optional lock badge and a highlight for the one selected row.
 * MyDeviceHolder.setData reads selectPosition on every bind. Whoever changes selectPosition must
 * also notify the adapter so the affected rows redraw.
 */
package com.lordator.sino.ui.member.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMembershipBenefitsBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.MemberBenefitsBean
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.getBind

class MemberShipAdapter : BaseBindRecAdapter<MemberBenefitsBean>() {
    /**
     * -1 matches no adapter position, so no card is highlighted until this is set to a row index.
     * Assigning it does not redraw rows by itself.
     */
    var selectPosition: Int = -1
    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_membership_benefits
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<MemberBenefitsBean, *> {
        return MyDeviceHolder(getBind(parent, layoutResId) as ItemMembershipBenefitsBinding)
    }

    inner class MyDeviceHolder(containerView: ItemMembershipBenefitsBinding) :
        BaseBindRecHolder<MemberBenefitsBean, ItemMembershipBenefitsBinding>(containerView) {
        override fun setData(model: MemberBenefitsBean, position: Int) {

                // In the English config rightsNameEn is shown; in any other config rightsName is
                // shown.
                dataBind.tvTitleName.text = if (LocaleUtils.isEnConfig()) model.rightsNameEn else model.rightsName
                ImageLoad.load(model.icon,dataBind.imageIcon)
                // textColor is a color resource id, resolved here through getColor.
                dataBind.tvTitleName.setTextColor(mContext.getColor(model.textColor))

                dataBind.llLock.visibility = if (model.isOther) View.VISIBLE else View.GONE
                // Lock text and background are set only for isOther items. Other items keep the
                // old values on the recycled view, but their badge is hidden.
                if (model.isOther) {
                    dataBind.tvLockText.text = model.lockVip
                    dataBind.llLock.background =
                        ContextCompat.getDrawable(mContext, model.lockColor)
                }
                // For example, with selectPosition 2, row 2 gets selectDrawable, full opacity and
                // a visible imageSelect. Every other row is dimmed to 40% and its imageSelect is
                // made INVISIBLE, so its layout space is kept.
                if (selectPosition == position) {
                    dataBind.constraintBg.background =
                        ContextCompat.getDrawable(mContext, model.selectDrawable)
                    dataBind.llContent.alpha = 1f
                    dataBind.imageSelect.visibility = View.VISIBLE
                }else{
                    dataBind.constraintBg.background =
                        ContextCompat.getDrawable(mContext, R.drawable.shape_member_ship_select)
                    dataBind.llContent.alpha = 0.4f
                    dataBind.imageSelect.visibility = View.INVISIBLE
                }

        }
    }
}
