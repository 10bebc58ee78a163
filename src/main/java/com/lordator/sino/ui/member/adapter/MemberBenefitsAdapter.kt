/*
 * Shows benefit groups, each a title above a nested list, and reports taps on nested items as a
 * group and child position pair. Each NormalHolder creates its own SubMemberAdapter once, in init.
 * In setData it gives that adapter the group's dataList and reconnects the item-click callback to
 * childItemListener.
 */
package com.lordator.sino.ui.member.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMemberBenefitsBinding
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.MemberBenefits
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.getBind

class MemberBenefitsAdapter : BaseBindRecAdapter<MemberBenefits>() {
    /**
     * Set through setOnChildItemListener. While it is null, taps on nested items are dropped.
     */
    private var childItemListener: OnChildItemListener ?= null

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_member_benefits
    }

    fun setOnChildItemListener(onChildItemListener: OnChildItemListener) {
        this.childItemListener = onChildItemListener
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<MemberBenefits, *> {
        return NormalHolder(getBind(parent, layoutResId) as ItemMemberBenefitsBinding)
    }

    override fun collectHolder(holder: BaseBindRecHolder<MemberBenefits, *>, position: Int) {
        super.collectHolder(holder, position)
    }

    inner class NormalHolder(itemView: ItemMemberBenefitsBinding) :
        BaseBindRecHolder<MemberBenefits, ItemMemberBenefitsBinding>(itemView) {

        private var subAdapter: SubMemberAdapter? = null
        init {
            // The locale is checked only when a holder is created, so rows built earlier keep
            // their layout if the locale changes later. The English config gets a single-column
            // list; any other config gets a two-column grid.
            val isEnConfig = LocaleUtils.isEnConfig()
            dataBind.recycler.layoutManager = if (isEnConfig){
                LinearLayoutManager(mContext)
            }else{
                GridLayoutManager(mContext,2)
            }
            subAdapter = SubMemberAdapter()

            dataBind.recycler.adapter = subAdapter
        }

        override fun setData(model: MemberBenefits, position: Int) {

            dataBind.tvTitle.text = model.title
            subAdapter?.setData(model.dataList)
            // The callback is replaced on each bind, so the group position it reports is the one
            // from this holder's latest bind.
            subAdapter?.setOnItemClickListener {positionSon ->
                childItemListener?.childClick(position,positionSon)
            }
        }
    }

    /**
     * groupPosition is the outer adapter position of the benefit group, and childPosition is the
     * index that SubMemberAdapter reports.
     */
    interface OnChildItemListener{
        fun childClick(groupPosition: Int,childPosition: Int)
    }
}
