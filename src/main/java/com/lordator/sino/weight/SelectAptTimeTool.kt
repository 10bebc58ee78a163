/*
 * A bottom-sheet dialog lets the user pick an appointment type from a two-column grid and then a
 * time slot from a four-column grid, and hands both back through callbacks. Tapping a type puts
 * the slot area into a loading state, clears the slot choice and calls clickType. setTimeData then
 * fills the slot grid and switches between content and a fully-booked empty view. The confirm
 * button checks the type, slot availability and slot choice, in that order, before calling
 * clickSure and closing. setData fills the types and shows the notice of the first type.
 */
package com.lordator.sino.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lordator.sino.R
import com.lordator.sino.createView.ExcessiveFullyBookedView
import com.lordator.sino.databinding.LayoutSelectAptTimeLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.StatusManager
import com.lordator.sino.ui.appointment.adapter.AptVisitsTimeAdapter
import com.lordator.sino.ui.appointment.adapter.AptVisitsTypeAdapter
import com.lordator.sino.ui.appointment.model.ServiceBean
import com.lordator.sino.ui.appointment.model.ServiceDateBean
import com.lordator.sino.utils.ExcessiveViewUtils
import com.lordator.sino.utils.ToastUtils

class SelectAptTimeTool(private val context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Inflated on first access, so setData and setTimeData can reach the views whether or not
     * onCreate has run yet.
     */
    private val binding: LayoutSelectAptTimeLayoutBinding by lazy {
        inflateBinding(context)
    }

    /**
     * Receives the selected type position and the chosen slot item.
     */
    private var clickSure: ((Int, ServiceDateBean) -> Unit)? = null// 确定
    /**
     * Invoked only when the empty view reports the event "VIEW_EMPTY_STATUS_YING".
     */
    private var customerSerYing: (() -> Unit)? = null

    private val typeAdapter: AptVisitsTypeAdapter by lazy {
        createTypeAdapter()
    }
    private val timeAdapter: AptVisitsTimeAdapter by lazy {
        createTimeAdapter()
    }
    /**
     * Owned by the dialog. It is cleared and refilled on every setTimeData call and then handed to
     * timeAdapter.
     */
    private val timeData = mutableListOf<ServiceDateBean>()
    private var clickType: ((Int) -> Unit)? = null
    private val statusManager: StatusManager by lazy {
        createStatusManager()
    }


    private fun inflateBinding(context: Context): LayoutSelectAptTimeLayoutBinding {
        return LayoutSelectAptTimeLayoutBinding.inflate(LayoutInflater.from(context))
    }

    private fun createTypeAdapter(): AptVisitsTypeAdapter {
        return AptVisitsTypeAdapter()
    }

    private fun createTimeAdapter(): AptVisitsTimeAdapter {
        return AptVisitsTimeAdapter()
    }

    /**
     * Wraps binding.constraint with loading, content and empty states. The empty state uses
     * ExcessiveFullyBookedView, and its click events are routed to handleEmptyStatusClick.
     */
    private fun createStatusManager(): StatusManager {
        return ExcessiveViewUtils.createExcessive(
            context,
            binding.constraint,
            emptyView = ExcessiveFullyBookedView()
        ) {
            handleEmptyStatusClick(it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initRecyclerViews()
        initListeners()

    }

    private fun initRecyclerViews() {
        binding.recyclerType.layoutManager =
            GridLayoutManager(context, 2)
        binding.recyclerType.adapter = typeAdapter


        binding.recyclerTime.layoutManager =
            GridLayoutManager(context, 4)
        binding.recyclerTime.adapter = timeAdapter
    }

    private fun initListeners() {
        binding.imageClose.singleClick { dismiss() }
        typeAdapter.setOnItemClickListener {
            onTypeItemClick(it.toInt())
        }
        timeAdapter.setOnItemClickListener {
            onTimeItemClick(it.toInt())
        }
        binding.llSure.singleClick {
            if (typeAdapter.selectPosition == -1) {
                ToastUtils.showToast(context.getString(R.string.string_Please_select_type))
                return@singleClick
            }
            // Only a non-null empty list counts as having no slots. A null list falls through to
            // the slot-selection check.
            if (timeAdapter.lists != null && timeAdapter.lists?.size == 0) {
                ToastUtils.showToast(context.getString(R.string.string_no_number))
                return@singleClick
            }
            if (timeAdapter.selectPosition == -1) {
                ToastUtils.showToast(context.getString(R.string.string_Please_select_time))
                return@singleClick
            }
            // If the selected position yields no item, nothing is reported and the dialog stays
            // open.
            val item =
                timeAdapter.getItemData(timeAdapter.selectPosition) ?: return@singleClick
            clickSure?.invoke(
                typeAdapter.selectPosition,
                item
            )
            dismiss()
        }
    }

    fun setClickSure(click: ((Int, ServiceDateBean) -> Unit)?) {
        clickSure = click
    }

    fun setClickType(click: ((Int) -> Unit)?) {
        clickType = click
    }

    fun setCustomerSerYing(customerSerYing: (() -> Unit)?) {
        this.customerSerYing = customerSerYing
    }

    fun setData(listType: List<ServiceBean>?) {
        typeAdapter.setData(listType?.toMutableList())
        // With exactly one type, position 0 is marked selected so that confirm passes the type
        // check without a tap.
        if (typeAdapter.lists != null && typeAdapter.lists?.size == 1) {
            typeAdapter.setClickPosition(0)
        }
        // The notice is read from the first type only. A null or empty notice hides the tip row.
        val serviceTip = listType?.firstOrNull()?.aptTypeNotice
        if (serviceTip.isNullOrEmpty()) {
            binding.llTip.visibility = View.GONE
            return
        } else {
            binding.tvServiceTip.text = serviceTip
            binding.llTip.visibility = View.VISIBLE
        }
    }

    fun setTimeData(listTime: List<ServiceDateBean>?) {
        timeData.clear()
        listTime?.let { timeData.addAll(it) }
        // The slot title and grid are made visible on every call, even when the list is empty.
        binding.tvTitleTimeDate.visibility = View.VISIBLE
        binding.recyclerTime.visibility = View.VISIBLE
        timeAdapter.setData(timeData)
        val size = timeAdapter.lists?.size ?: 0
        // With no slots, confirm becomes INVISIBLE, which keeps its space in the layout, and the
        // empty state replaces the grid.
        if (size > 0) {
            binding.llSure.visibility = View.VISIBLE
            statusManager.showContextStatus()
        } else {
            binding.llSure.visibility = View.INVISIBLE
            statusManager.showEmptyStatus()
        }

    }


    private fun handleEmptyStatusClick(eventName: String?) {
        when (eventName) {
            "VIEW_EMPTY_STATUS_YING" -> {
                customerSerYing?.invoke()
            }
        }
    }

    /**
     * Loading is shown and the slot choice is reset to -1 so that a slot from the previous type
     * cannot be confirmed. The old slot list stays until setTimeData replaces it.
     */
    private fun onTypeItemClick(position: Int) {
        statusManager.showLoadingStatus()
        timeAdapter.selectPosition = -1
        typeAdapter.setClickPosition(position)
        clickType?.invoke(position)
    }

    private fun onTimeItemClick(position: Int) {
        timeAdapter.setClickPosition(position)
    }

    /**
     * Window attributes are set after super.show() has created the window. Bottom gravity, full
     * width, wrap height and zero decor padding make it sit as a bottom sheet.
     */
    override fun show() {
        super.show()
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.windowAnimations = R.style.take_photo_anim //添加动画
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.attributes = lp

    }


}
