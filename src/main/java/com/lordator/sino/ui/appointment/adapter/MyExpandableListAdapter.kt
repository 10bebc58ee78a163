/*
 * Feeds an expandable list with hospitals as groups and their doctors as children, all read from
 * one shared list of HosAndDocListBean. setDataList replaces that list and refreshes the view,
 * while setMutableList replaces it without a refresh. A hospital with no doctors still reports one
 * child, which getChildView shows as a no-data row by setting the group's isNoData flag. Each
 * inflated row keeps its view binding in the root view's tag, so a recycled view is rebound by
 * casting the tag, or replaced by a fresh inflation when its layout kind does not match. Taps on
 * doctor rows go to two optional callbacks with (groupPosition, childPosition).
 */
package com.lordator.sino.ui.appointment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.lordator.sino.R
import com.lordator.sino.databinding.ItemCampusLayoutBinding
import com.lordator.sino.databinding.ItemSubCampusDoctorLayoutBinding
import com.lordator.sino.databinding.LayoutAptNoDataLayoutBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.ui.appointment.model.DocListBean
import com.lordator.sino.ui.appointment.model.HosAndDocListBean
import com.lordator.sino.utils.AccessRestrictionsUtils
import com.lordator.sino.utils.ImageLoad

class MyExpandableListAdapter() : BaseExpandableListAdapter() {
    /**
     * The same list object is handed out by getMutableList and adopted by setDataList and
     * setMutableList, so a caller that changes it must call notifyDataSetChanged itself.
     */
    private var dataList = mutableListOf<HosAndDocListBean>()
    /**
     * Called when the viewChick button inside a doctor row is tapped.
     */
    var childClick: ((Int, Int) -> Unit)? = null //onChildButtonClick点击
    /**
     * Called when a doctor row as a whole is tapped; it can only be set through
     * setMyChildClickListener.
     */
    private var myChildClickListener: ((Int, Int) -> Unit)? = null //整个医生信息点击
    /**
     * Passed with each doctor's durationList to AccessRestrictionsUtils.getInterval to build the
     * age limitation text.
     */
    var deptId: Int = 0//科室id
    /**
     * If either this flag or isSelectLimit is true, every group hides its tvToDayOpen badge.
     */
    var isSpeDept: Boolean = false
    var isSelectLimit: Boolean = false
    /**
     * For a group with doctors, returns the doctor at childPosition and throws if the index is out
     * of range. For a null or empty docList, returns a new empty DocListBean, which matches the
     * single placeholder child that getChildrenCount reports.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return (if ((dataList[groupPosition].docList?.size
                ?: 0) > 0
        ) dataList[groupPosition].docList?.get(childPosition)
        else DocListBean())!!
    }

    fun getItemData(groupPosition: Int): HosAndDocListBean {
        return dataList[groupPosition]
    }

    fun getMutableList(): MutableList<HosAndDocListBean> {
        return dataList
    }

    /**
     * Unlike getChild, this returns null when docList is null and gives no placeholder.
     */
    fun getChildItemData(groupPosition: Int, childPosition: Int): DocListBean? {
        return dataList[groupPosition].docList?.get(childPosition)
    }

    /**
     * Ids are plain positions, even though hasStableIds reports true.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // This adapter only ever sets the flag to true. A bean marked here keeps showing the
        // no-data row even if doctors are added to it later.
        if (dataList[groupPosition].docList.isNullOrEmpty()) {
            dataList[groupPosition].isNoData = true
        }
        val noData = dataList[groupPosition].isNoData//是否是无数据提示  true 是
        return if (convertView == null) {
            if (noData) {
                LayoutAptNoDataLayoutBinding.inflate(LayoutInflater.from(parent?.context)).run {
                    root.tag = this
                    bindChildView(this, groupPosition, childPosition, parent)
                    root
                }
            } else {
                ItemSubCampusDoctorLayoutBinding.inflate(LayoutInflater.from(parent?.context)).run {
                    root.tag = this
                    bindChildView(this, groupPosition, childPosition, parent)
                    root
                }
            }
        } else {
            // A recycled no-data view has no doctor widgets, so a doctor layout is inflated
            // instead of reused.
            if (convertView.tag is LayoutAptNoDataLayoutBinding && !noData) {
                ItemSubCampusDoctorLayoutBinding.inflate(LayoutInflater.from(parent?.context)).run {
                    root.tag = this
                    bindChildView(this, groupPosition, childPosition, parent)
                    root
                }
            } else if (convertView.tag is ItemSubCampusDoctorLayoutBinding && noData) {
                // bindChildView would return at once for a no-data group, so the fresh placeholder
                // is returned unbound.
                LayoutAptNoDataLayoutBinding.inflate(LayoutInflater.from(parent?.context)).run {
                    root.tag = this
                    root
                }
            } else {
                // The recycled view already has the needed layout kind, so its stored binding is
                // rebound in place.
                bindChildView(convertView.tag as ViewBinding, groupPosition, childPosition, parent)
                convertView
            }
        }
    }


    /**
     * Returns early for no-data groups. Otherwise it casts to ItemSubCampusDoctorLayoutBinding, so
     * callers must pass that binding whenever the group has doctors. Listeners are reattached on
     * each bind so they hold the current positions. parent must be non-null here, because its
     * context is forced with !!.
     */
    @SuppressLint("SetTextI18n")
    fun bindChildView(
        viewBinding: ViewBinding,
        groupPosition: Int,
        childPosition: Int,
        parent: ViewGroup?,
    ) {
        if (dataList[groupPosition].isNoData) return
        if (dataList[groupPosition].docList.isNullOrEmpty()) return
        (viewBinding as ItemSubCampusDoctorLayoutBinding).let {
            it.viewChick.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    // Example: taps at 1000 ms and 1300 ms are 300 ms apart, so the second is
                    // ignored. A tap at 1500 ms is 500 ms after the first and passes. A Checkable
                    // view skips this time check.
                    if (currentTime - it.viewChick.getLastClickTime() > 400 || it.viewChick is Checkable) {
                        it.viewChick.setLastClickTime(currentTime)
                        childClick?.invoke(groupPosition, childPosition)
                    }
                }
            })
            it.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    // The same 400 ms check, applied to the whole row using its own stored click
                    // time.
                    if (currentTime - it.root.getLastClickTime() > 400 || it.root is Checkable) {
                        it.root.setLastClickTime(currentTime)
                        myChildClickListener?.invoke(groupPosition, childPosition)
                    }
                }
            })
            val childItemData = dataList[groupPosition].docList!![childPosition]
            it.tvAiTIP.visibility = if (childItemData.isAIDoc) View.VISIBLE else View.GONE
            val mHeaderUrl: String? = childItemData.listImage
            ImageLoad.load(mHeaderUrl, it.imageHeard)
            it.tvTitle.text = childItemData.docName//医生姓名
            it.tvSubTitle.text = childItemData.docLanguage //医生语言
            // aptType==4 已约满
            if (childItemData.isHasSlot && childItemData.aptType == 4) {
                // The first matching branch wins, in this order: full (has a slot and aptType 4),
                // online only (aptType 2), isCanAdd, then off. A doctor with aptType 2 and
                // isCanAdd therefore gets the aptType 2 label.
                it.tvBookable.background =
                    ContextCompat.getDrawable(
                        parent!!.context,
                        R.drawable.shep_string__reservation_bg
                    )
                it.tvBookable.setTextColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.white
                    )
                )
                it.tvBookable.text = parent.context?.getString(R.string.string_all_Bookable)
            } else if (childItemData.aptType == 2) {//仅接受线上咨询服务
                it.tvBookable.background =
                    ContextCompat.getDrawable(
                        parent!!.context,
                        R.drawable.item_choose_hos_bg_1
                    )
                it.tvBookable.setTextColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.black_15
                    )
                )
                it.tvBookable.text =
                    parent.context?.getString(R.string.string_Customer_service)
            } else if (childItemData.isCanAdd) {//仅接受线上咨询服务可预约
                it.tvBookable.background =
                    ContextCompat.getDrawable(
                        parent!!.context,
                        R.drawable.item_choose_hos_bg_1
                    )
                it.tvBookable.setTextColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.black_15
                    )
                )
                it.tvBookable.text =
                    parent.context?.getString(R.string.string_Customer_service_m)
            } else {
                it.tvBookable.background =
                    ContextCompat.getDrawable(
                        parent!!.context,
                        R.drawable.item_choose_hos_bg_3
                    )
                it.tvBookable.setTextColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.black_17_40
                    )
                )
                it.tvBookable.text =
                    parent.context?.getString(R.string.string_apt_off)
            }
            val textViewList: MutableList<View> = mutableListOf()
            // Recycled rows still hold the previous doctor's tag chips, so they are cleared before
            // new ones are added.
            it.llTab.removeAllViews()
            childItemData.docRalaName?.forEach { text ->
                textViewList.add(getTextView(text, parent!!.context))
            }
            it.llTab.addViews(textViewList)
            // An empty interval means there is no age limit to show, so tvLimitation is hidden.
            val interval =
                AccessRestrictionsUtils(parent.context).getInterval(
                    childItemData.durationList,
                    deptId
                )
            if (interval.isEmpty()) {
                it.tvLimitation.visibility = View.GONE
            } else {
                it.tvLimitation.visibility = View.VISIBLE
                // The label is the localized prefix followed directly by the interval text.
                it.tvLimitation.text =
                    parent.context.getString(R.string.string_Reception_age) + interval
            }
        }
    }

    /**
     * Builds one tag chip for a doctor. setMargins and setPadding take raw pixels, so the 30 px
     * right margin and 18/7 px padding do not scale with screen density.
     */
    @SuppressLint("ResourceAsColor")
    fun getTextView(text: String, mContext: Context): TextView {
        return TextView(mContext).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 30, 0)
                }
            setTextColor(mContext.getColor(R.color.black_67))
            textSize = 11f
            setPadding(18, 7, 18, 7)
            background =
                ContextCompat.getDrawable(mContext, R.drawable.shape_doctor_tab_bg)
            setText(text)
        }
    }

    /**
     * Example: 3 doctors give 3 children, while a null or empty docList gives 1 child, the no-data
     * placeholder.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if ((dataList[groupPosition].docList?.size ?: 0) > 0) {
            dataList[groupPosition].docList?.size ?: 0
        } else {
            1
        }
    }


    /**
     * Rotates the arrow 180° when the group is expanded. Distance "2.5" becomes "2.5km", and a
     * null or empty distance gives blank text. The today-open badge shows when any doctor has a
     * slot with aptType 4, unless isSelectLimit or isSpeDept is set.
     */
    @SuppressLint("SetTextI18n")
    private fun bindGroupView(viewBinding: ViewBinding, groupPosition: Int, isExpanded: Boolean) {
        (viewBinding as ItemCampusLayoutBinding).let {
            if (isExpanded) it.imageSign.rotation = 180f else it.imageSign.rotation = 0f
            val itemData = dataList[groupPosition]
            it.tvHosName.text = itemData.hosName
            it.tvKM.text =
                if (itemData.distance.isNullOrEmpty()) "" else itemData.distance + "km"
            var toDay: DocListBean? = null
            if (isSelectLimit || isSpeDept) {
                it.tvToDayOpen.visibility = View.GONE
            } else {
                // The loop keeps the last match, but only whether a match was found matters for
                // the badge.
                itemData.docList?.forEach { info ->
                    if (info.isHasSlot) {
                        if (info.aptType == 4) {
                            toDay = info
                        }
                    }
                }
                it.tvToDayOpen.visibility = if (toDay == null) View.GONE else View.VISIBLE
            }
        }
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // This uses the same tag-stored binding pattern as the child rows, but groups have only
        // one layout kind, so no swap is needed.
        return if (convertView == null) {
            ItemCampusLayoutBinding.inflate(LayoutInflater.from(parent?.context)).run {
                root.tag = this
                bindGroupView(this, groupPosition, isExpanded)
                root
            }
        } else {
            bindGroupView(convertView.tag as ViewBinding, groupPosition, isExpanded)
            convertView
        }
    }

    override fun getGroup(groupPosition: Int): Any {
        return dataList[groupPosition] as Any
    }

    override fun getGroupCount(): Int {
        return dataList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids equal positions, so they stay stable only while the list is not reordered.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }


    /**
     * Has the same effect as assigning childClick directly.
     */
    fun setChildButtonClick(clickListener: ((Int, Int) -> Unit)?) {
        this.childClick = clickListener
    }

    fun setMyChildClickListener(clickListener: ((Int, Int) -> Unit)?) {
        this.myChildClickListener = clickListener
    }

    fun setDataList(bean: MutableList<HosAndDocListBean>?) {
        // A null argument is ignored, and the current list and view stay as they are.
        if (bean == null) return
        // The list is adopted by reference, not copied.
        this.dataList = bean
        notifyDataSetChanged()
    }

    fun setMutableList(bean: MutableList<HosAndDocListBean>) {
        // Nothing is redrawn here, so the caller must call notifyDataSetChanged.
        this.dataList = bean
    }

}
