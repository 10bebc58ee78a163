/*
 * Binds member tier cards in a RecyclerView and passes taps on their regions to one switch
 * listener as an integer code. createHolder wraps the inflated ItemMemberBannerBinding in
 * MyDeviceHolder, whose setData fills the card from a MemberVipBean. After the base binding,
 * onBindViewHolder attaches click handlers that read switchListener only when tapped, so the
 * listener can be set before or after rows are bound.
 */
package com.lordator.sino.ui.member.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMemberBannerBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.MemberVipBean
import com.lordator.sino.utils.getBind

class MemberBannerAdapter : BaseBindRecAdapter<MemberVipBean>() {

    /**
     * Receives the code of the tapped region. While it is null, every tap is ignored.
     */
    private var switchListener: ((Int) -> Unit)? = null


    fun setSwitchListener(switchListener: ((Int) -> Unit)) {
        this.switchListener = switchListener
    }

    /**
     * Returns -1; createHolder below ignores its variableId argument, so no binding variable is
     * used.
     */
    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_member_banner
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<MemberVipBean, *> {
        // The cast assumes getBind inflated item_member_banner, the layout returned by
        // getLayoutResId.
        return MyDeviceHolder(getBind(parent, layoutResId) as ItemMemberBannerBinding)
    }

    /**
     * Handlers are attached again on every bind. The codes are 0 for tvName or imageSwitch, 1 for
     * llLinkedAccounts, 2 for imageShuoMing or tvUpdate, 3 for llJf and 4 for llYHQ, so two views
     * share code 0 and two share code 2.
     */
    override fun onBindViewHolder(holder: BaseBindRecHolder<MemberVipBean, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder.dataBind as ItemMemberBannerBinding) {
            tvName.singleClick {

                switchListener?.invoke(0)
            }

            imageSwitch.singleClick {

                switchListener?.invoke(0)
            }

            llLinkedAccounts.singleClick {

                switchListener?.invoke(1)
            }

            imageShuoMing.singleClick {

                switchListener?.invoke(2)
            }
            tvUpdate.singleClick {

                switchListener?.invoke(2)
            }

            llJf.singleClick {

                switchListener?.invoke(3)
            }

            llYHQ.singleClick {

                switchListener?.invoke(4)
            }

        }
    }

    inner class MyDeviceHolder(containerView: ItemMemberBannerBinding) :
        BaseBindRecHolder<MemberVipBean, ItemMemberBannerBinding>(containerView) {
        override fun setData(model: MemberVipBean, position: Int) {
                // A null age counts as 0, so this row shows both for ages under 18 and for an
                // unknown age.
                dataBind.llLinkedAccounts.visibility =
                    if (model.age?:0 < 18) View.VISIBLE else View.GONE
                // Hidden only for an adult whose isRelationDisplay is exactly false; a null flag
                // keeps it shown. For example, age 20 with false gives GONE, while age 20 with
                // null, or age 15 with false, gives VISIBLE.
                dataBind.llJf.visibility =
                    if (model.isRelationDisplay == false && (model.age ?: 0 >= 18)) View.GONE else View.VISIBLE
                dataBind.imageVipType.setImageResource(model.icon)
                dataBind.imageVIPBG.setImageResource(model.backGround)
                dataBind.tvName.text = model.name
                // When subBack is present it backs all three sub icons; otherwise all three fall
                // back to shape_mb_gl_bg.
                if (model.subBack != null) {
                    dataBind.imageJt.background = ContextCompat.getDrawable(mContext ,model.subBack)
                    dataBind.imageJF.background = ContextCompat.getDrawable(mContext ,model.subBack)
                    dataBind.imageYHQ.background = ContextCompat.getDrawable(mContext ,model.subBack)
                }else{
                    dataBind.imageJt.background = ContextCompat.getDrawable(mContext ,R.drawable.shape_mb_gl_bg)
                    dataBind.imageJF.background = ContextCompat.getDrawable(mContext ,R.drawable.shape_mb_gl_bg)
                    dataBind.imageYHQ.background = ContextCompat.getDrawable(mContext ,R.drawable.shape_mb_gl_bg)

                }
                dataBind.imageJt.setImageResource(model.iconSub1)
                dataBind.imageJF.setImageResource(model.iconSub2)
                dataBind.imageYHQ.setImageResource(model.iconSub3)
                // color goes straight to setTextColor, so it must hold a color value, not a
                // resource id.
                dataBind.tvJt.setTextColor(model.color)
                dataBind.tvJf.setTextColor(model.color)
                dataBind.tvYHQ.setTextColor(model.color)
                dataBind.tvGaoyu.visibility = if (model.isLevelUpDisplay)View.VISIBLE else View.GONE
        }
    }
}
