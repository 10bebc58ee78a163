/*
 * Feeds an ExpandableListView with hospitals as groups and each hospital's doctors as children,
 * reading both from the one mutableList that setDataList replaces. getGroupView and getChildView
 * inflate a binding the first time, keep it in the row's tag, and on reuse take it back out of
 * convertView's tag before passing it to bindGroupView or bindChildView. Child rows report two
 * kinds of taps as (groupPosition, childPosition) pairs: the whole row goes to the listener from
 * setMyChildClickListener and the avatar image goes to childClick. Selection lives on each doctor
 * item's isSelect flag, which the child binding turns into a background and a checkbox state.
 */
package com.lordator.sino.ui.ai.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.lordator.sino.R
import com.lordator.sino.bean.AiDoctors
import com.lordator.sino.bean.HospitalsBean
import com.lordator.sino.databinding.ItemCampusLayoutBinding
import com.lordator.sino.databinding.ItemChildAiBindDocLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.model.DocListBean
import com.lordator.sino.utils.ImageLoad

class AiExpandableListAdapter : BaseExpandableListAdapter() {

    /**
     * Called with (groupPosition, childPosition) when the avatar image in a child row is tapped;
     * it can be assigned directly or through setChildButtonClick.
     */
    var childClick: ((Int, Int) -> Unit)? = null

    /**
     * Called with (groupPosition, childPosition) when the rest of a child row is tapped; it can
     * only be set through setMyChildClickListener.
     */
    private var myChildClickListener: ((Int, Int) -> Unit)? = null

    /**
     * Backing data for every group and child lookup; the positions the list view passes in index
     * straight into it, so it must match what was last notified.
     */
    var mutableList: MutableList<HospitalsBean> = mutableListOf()


    /**
     * A null argument is ignored and the current data stays. Otherwise the given list itself
     * becomes the backing list, so later changes the caller makes to it show up after the next
     * notify.
     */
    fun setDataList(list: MutableList<HospitalsBean>?) {
        if (list != null) {
            mutableList = list
            notifyDataSetChanged()
        }
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // A hospital with doctors returns the doctor at childPosition. One whose doctors list is
        // null or empty returns a new empty DocListBean instead of throwing.
        return if ((mutableList[groupPosition].doctors?.size ?: 0) > 0) {
            mutableList[groupPosition].doctors?.get(childPosition)!!
        } else {
            DocListBean()
        }
    }

    /**
     * 获取ChildItem的数据
     */
    fun getChildItemData(groupPosition: Int, childPosition: Int): AiDoctors? {
        // Unlike getChild, this returns null when doctors is null, but it still throws for a
        // childPosition outside a non-null list.
        return mutableList[groupPosition].doctors?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are positions within the group, so the same id repeats in every group.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // The binding is kept in the root view's tag so that a recycled convertView can be rebound
        // without inflating the layout again.
        return if (convertView == null) {
            val itemBinding = ItemChildAiBindDocLayoutBinding.inflate(
                LayoutInflater.from(parent?.context)
            )
            itemBinding.root.setTag(itemBinding)
            bindChildView(itemBinding, groupPosition, childPosition, parent)
            itemBinding.root
        } else {
            // A reused row is expected to carry a child binding in its tag, placed there by the
            // inflate branch above.
            bindChildView(
                convertView.tag as ViewBinding,
                groupPosition,
                childPosition,
                parent
            )
            convertView
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindChildView(
        viewBinding: ViewBinding,
        groupPosition: Int,
        childPosition: Int,
        parent: ViewGroup?
    ) {
        // When the hospital has no doctors, nothing is bound and no click handlers are attached.
        if (mutableList[groupPosition].doctors.isNullOrEmpty()) return
        with(viewBinding as ItemChildAiBindDocLayoutBinding) {
            // Handlers are attached again on every bind so that a recycled row reports its current
            // positions rather than those of the item it showed before.
            root.singleClick {
                myChildClickListener?.invoke(groupPosition, childPosition)
            }
            imageHeard.singleClick {
                childClick?.invoke(groupPosition, childPosition)
            }
            val item = mutableList[groupPosition].doctors!![childPosition]
            ImageLoad.load(item.icon, imageHeard)
            tvDoctorName.text = item.doctorName
            tvDeptName.text = item.deptName

            // The background and the checkbox both come from isSelect. Changing a doctor's flag
            // and notifying the adapter is therefore enough to redraw the row.
            if (item.isSelect) {
                constraint.background = ContextCompat.getDrawable(parent!!.context, R.drawable.shape_ai_bind_item_select)
            } else {
                constraint.background = ContextCompat.getDrawable(parent!!.context, R.drawable.shape_ch_item_my_data)
            }

            cbSelfFunded.isChecked = item.isSelect
        }
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null doctors list counts as zero children, so that group expands to nothing.
        return mutableList[groupPosition].doctors?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return mutableList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return mutableList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // This uses the same tag-based reuse as getChildView, but with the campus item binding.
        return if (convertView == null) {
            val itemBinding = ItemCampusLayoutBinding.inflate(
                LayoutInflater.from(parent?.context)
            )
            itemBinding.root.tag = itemBinding
            bindGroupView(itemBinding, groupPosition, isExpanded)
            itemBinding.root
        } else {
            bindGroupView(
                convertView.tag as ViewBinding,
                groupPosition,
                isExpanded
            )
            convertView
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindGroupView(
        viewBinding: ViewBinding?,
        groupPosition: Int,
        isExpanded: Boolean,
    ) {
        with(viewBinding as ItemCampusLayoutBinding) {
            // The arrow image is turned 180 degrees while the group is open and set back to 0 when
            // it is collapsed.
            if (isExpanded) {
                imageSign.rotation = 180f
            } else {
                imageSign.rotation = 0f
            }
            val itemData = mutableList[groupPosition]
            tvHosName.text = itemData.hosName
            // The opening-today and distance labels of the shared campus layout are always hidden
            // in this list.
            tvToDayOpen.visibility = View.GONE
            tvKM.visibility = View.GONE
        }
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * 获取数据
     */
     fun getItemData(groupPosition: Int): HospitalsBean {
        return mutableList[groupPosition]
    }

    /**
     * This has the same effect as assigning childClick directly; passing null stops avatar taps
     * from being reported.
     */
    fun setChildButtonClick(clickListener: ((Int, Int) -> Unit)?) {
        childClick = clickListener
    }

    fun setMyChildClickListener(clickListener: ((Int, Int) -> Unit)?) {
        myChildClickListener = clickListener
    }
}
