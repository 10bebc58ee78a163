/*
 * A drop-down popup offers a two-level choice: a list of locations on the left and the clinics of
 * the selected location on the right. setData can prepend an overall "all" location that pools
 * every clinic, and it adds an "all" entry at the top of each location's clinic list. It also
 * restores the selected location and marks the current selections. Tapping a location swaps the
 * right-hand list. Tapping a clinic reports the clinic and its location through clickPosition and
 * dismisses the popup.
 */
package com.lordator.sino.weight

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutSelectOutpatientServiceLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.adapter.SelectLocationAdapter
import com.lordator.sino.ui.appointment.adapter.SelectOutpatientAdapter
import com.lordator.sino.ui.appointment.model.HosListBean
import com.lordator.sino.ui.appointment.model.HosListSubBean

class SelectOutpatientServiceTool(context: Activity) :
    PopupWindow() {

    val mContext: Activity = context

    val viewBind: LayoutSelectOutpatientServiceLayoutBinding by lazy {
        inflateBinding(context)
    }
    val locationApt: SelectLocationAdapter by lazy {
        createLocationAdapter()
    }
    val outpatientApt: SelectOutpatientAdapter by lazy {
        createOutpatientAdapter()
    }


    /**
     * Index of the selected location. It survives across setData calls until reset.
     */
    var selectPosition = 0
    /**
     * Index of the selected clinic within the selected location's list.
     */
    var subPosition = 0
    var isNoLimit = false

    /**
     * Full width, wrap height and outside touches allowed, with clipping off so the popup may
     * extend past screen bounds.
     */
    init {
        contentView = viewBind.root
        isClippingEnabled = false
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        initRecyclerViews()
        initListeners()
    }

    private fun createLocationAdapter(): SelectLocationAdapter {
        return SelectLocationAdapter()
    }

    private fun createOutpatientAdapter(): SelectOutpatientAdapter {
        return SelectOutpatientAdapter()
    }

    private fun inflateBinding(context: Activity): LayoutSelectOutpatientServiceLayoutBinding {
        return LayoutSelectOutpatientServiceLayoutBinding.inflate(LayoutInflater.from(context))
    }

    private fun initRecyclerViews() {
        viewBind.recyclerLocation.layoutManager =
            LinearLayoutManager(mContext)
        viewBind.recyclerLocation.adapter = locationApt

        viewBind.recyclerOutpatient.layoutManager =
            LinearLayoutManager(mContext)
        viewBind.recyclerOutpatient.adapter = outpatientApt
    }

    private fun initListeners() {
        // Tapping viewBind.view closes the popup without reporting a choice.
        viewBind.view.singleClick {
            dismiss()
        }
        locationApt.setOnItemClickListener {
            onLocationClick(it.toInt())
        }
        outpatientApt.setOnItemClickListener {
            onOutpatientClick(it.toInt())
        }
    }

    private fun onLocationClick(position: Int) {
        locationApt.setClick(position)
        selectPosition = position
        // Replaces the right-hand list with the tapped location's hosList. subPosition is not
        // reset here.
        outpatientApt.setData(locationApt.lists?.get(selectPosition)?.hosList)
    }


    private fun onOutpatientClick(position: Int) {
        subPosition = position
        // Nothing is reported or dismissed unless both the tapped clinic and the current location
        // resolve to items.
        outpatientApt.getItemData(position)?.let { subItem ->
            locationApt.getItemData(selectPosition)?.let { mainItem ->
                clickPosition?.invoke(subItem, mainItem)
                dismiss()
            }
        }
    }

    fun reset() {
        selectPosition = 0
        subPosition = 0
    }

    /**
     * Receives the clinic first and its location second.
     */
    var clickPosition: ((HosListSubBean, HosListBean) -> Unit)? = null

    fun setClick(click: ((HosListSubBean, HosListBean) -> Unit)?) {
        clickPosition = click
    }

    fun setData(
        list: MutableList<HosListBean>?,
        hosId: Int?,
        isNoLimit: Boolean,
        isShowLift: Boolean = true
    ) {
        // A null or empty list leaves the popup unchanged, including isNoLimit.
        if (list.isNullOrEmpty()) return
        this.isNoLimit = isNoLimit
        // The augmentation runs only when the first entry's isAll is exactly false. A null isAll
        // also skips it.
        if (list[0].isAll == false) {
            val list1 = mutableListOf<HosListSubBean>()
            list.add(0, HosListBean(mContext.getString(R.string.string_all), true, false, list1))
            // Each location's clinics are pooled before its own "all" entry is inserted. For
            // cities A[a1] and B[b1,b2], the pool gains a1, b1 and b2, then A becomes [all, a1]
            // and B becomes [all, b1, b2].
            for (it in list) {
                // 将所有的院区进行加工
                list1.addAll(it.hosList ?: emptyList())
                // 在每个城市中添加全部项
                it.hosList?.add(
                    0,
                    HosListSubBean(
                        hosName = mContext.getString(R.string.string_All_campuses_clinics),
                        cityName = it.cityName,
                        isAll = true
                    )
                )
            }
        }

        hosId?.let {
            if (hosId != -1) {
                val selectIndex = list.indexOfFirst { it.isSelect }
                if (selectIndex != -1) {
                    selectPosition = selectIndex
                }
            }
        }
        // The first location already flagged isSelect wins. Otherwise the stored selectPosition is
        // kept.
        val index = list.indexOfFirst { it.isSelect }
        if (index != -1) {
            selectPosition = index
        }

        // Flags the chosen location for the adapter. Flags on other entries are not cleared here.
        list[selectPosition].isSelect = true
        locationApt.setData(list)
        val hosList = list[selectPosition].hosList ?: return
        // subPosition is applied only when this clinic list is long enough. Otherwise no clinic is
        // marked.
        if (hosList.size > subPosition) {
            hosList[subPosition].isSelect = true
        }
        outpatientApt.setIsNoLimit(isNoLimit)
        outpatientApt.setData(hosList)
        // Passing isShowLift as false hides the location column and leaves only the clinic list.
        if (!isShowLift) {
            viewBind.recyclerLocation.visibility = View.GONE
        } else {
            viewBind.recyclerLocation.visibility = View.VISIBLE
        }
    }

    /**
     * Showing is skipped when the activity is finishing, to avoid attaching the popup to a closing
     * activity.
     */
    fun show(view: View) {
        if (!mContext.isFinishing) {
            showAsDropDown(view)
        }
    }
}
