/*
 * Shows each member benefit as a row with its icon and a title in English or the default language,
 * and dims the row under a lock badge when the benefit is locked. The adapter builds the same
 * holder type for every position from the layout it names, and the holder fills the views itself
 * in setData.
 */
package com.lordator.sino.ui.member.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMemberBenefitsSubBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.MemberBenefitsBean
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.getBind
import com.lordator.sino.utils.LocaleUtils

class SubMemberAdapter :
    BaseBindRecAdapter<MemberBenefitsBean>() {


    override fun getLayoutResId(viewType: Int): Int = R.layout.item_member_benefits_sub

    /**
     * Returns -1 for every view type, because the holder sets its views directly rather than
     * through a binding variable.
     */
    override fun getVariableId(viewType: Int): Int = -1

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<MemberBenefitsBean, *> {

        return TodayRecentHolder(parent.getBind(layoutResId))
    }

    inner class TodayRecentHolder(containerView: ItemMemberBenefitsSubBinding) :
        BaseBindRecHolder<MemberBenefitsBean, ItemMemberBenefitsSubBinding>(containerView) {

        /**
         * Read once when the holder is created, so each row uses the locale setting from that
         * moment.
         */
        val enConfig = LocaleUtils.isEnConfig()

        @SuppressLint("SetTextI18n", "CheckResult")
        override fun setData(model: MemberBenefitsBean, position: Int) {

            ImageLoad.load(model.icon, dataBind.imageIcon)
            dataBind.tvTitle.text = if (enConfig) model.rightsNameEn else model.rightsName

            println("返回的状态${model.rightsName}         ${model.isLock}")

            // Holders are recycled, so both branches reset the alpha and the badge visibility;
            // otherwise a reused row would keep the previous item's lock state.
            if (model.isLock) {
                dataBind.imageIcon.alpha = 0.3f
                dataBind.tvLockText.text =
                    if (model.allowMemberLevelCodes?.contains(model.vipText) == true) {
                        model.vipText
                    } else {
                        model.allowMemberLevelCodes?.get(0)
                    }
                // lockColor is used as a drawable resource id for the badge background.
                dataBind.llLock.background = ContextCompat.getDrawable(mContext, model.lockColor)
                dataBind.llLock.visibility = View.VISIBLE
            } else {
                dataBind.imageIcon.alpha = 1f
                dataBind.llLock.visibility = View.GONE
            }
        }
    }
}
