/*
 * Shows a horizontally paged calendar of months in a RecyclerView, where PagerSnapHelper snaps one
 * month per page, tvTime shows that page's year-month and llNoData covers months with nothing
 * bookable. Month data is loaded from TimeUtils.getCalendarDate at construction, and one more
 * month is appended whenever scrolling settles near the end of the list. setDataNumber then marks
 * each day from a DocDateBean list. Taps on a day pass through the adapter's listener, which marks
 * the cell and forwards it to clickItem, while setSelectData scrolls to a given day and selects
 * it. tvTime is refreshed by the next-button handler, the scroll-idle handler and setSelectData.
 */
package com.lordator.sino.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.R
import com.lordator.sino.databinding.MyCalendarviewLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.appointment.adapter.AppointmentDateTimeAdapter
import com.lordator.sino.ui.appointment.model.CalendarDateBean
import com.lordator.sino.ui.appointment.model.DocDateBean
import com.lordator.sino.ui.appointment.model.ItemDateBean
import com.lordator.sino.utils.TimeUtils
import java.util.stream.Collectors

/**
 * 预约时间的日历 view
 */
class MyCalendarView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Inflated lazily on first access, which is the addView call in init, and not attached to the
     * parent at that point, so init adds the root itself.
     */
    val viewBind: MyCalendarviewLayoutBinding by lazy {
        initBingInfo(context, this)
    }
    /**
     * Stays null until initRecyclerView runs, so every read uses ?. and falls back to position 0.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    val apt: AppointmentDateTimeAdapter by lazy {
        initAdapter()
    }
    /**
     * Declared before init, so it is already an empty list when initData fills it during
     * construction.
     */
    val dataList: MutableList<CalendarDateBean> = ArrayList()
    var clickItem: ((dateBean: ItemDateBean) -> Unit)? = null
    var clickTipCallback: (() -> Unit)? = null

    /**
     * The order matters: initData fills dataList before initRecyclerView hands it to the adapter.
     * The listeners read linearLayoutManager only when they fire, so they can be attached before
     * it exists.
     */
    init {
        addView(viewBind.root)
        initData()
        initListener()
        initRecyclerView()
    }

    private fun initAdapter(): AppointmentDateTimeAdapter {
        return AppointmentDateTimeAdapter()
    }

    /**
     * 当前月份没有可预约或可加号的日期时显示无数据
     */
    private fun setIsShowNoData(itemData: CalendarDateBean) {
        // Returns the first day that has a slot (isNumber) or allows adding a number. A month
        // whose itemDateBean is null also leaves temp null, so the no-data view is shown.
        val temp = itemData.itemDateBean?.firstOrNull {
            it.isNumber || it.isCanAdd == true
        }
        if (temp == null) {
            viewBind.llNoData.visibility = View.VISIBLE
        } else {
            viewBind.llNoData.visibility = View.GONE
        }
    }

    private fun initBingInfo(
        context: Context?, view: MyCalendarView
    ): MyCalendarviewLayoutBinding {
        return MyCalendarviewLayoutBinding.inflate(LayoutInflater.from(context), view, false)
    }

    fun initRecyclerView() {
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 3  // 预取3项
        }
        viewBind.recyclerView.layoutManager = linearLayoutManager
        viewBind.recyclerView.adapter = apt
        // Snapping makes the last visible position equal the current page, and the listeners below
        // rely on that.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(viewBind.recyclerView)
        apt.setData(dataList)
        apt.setClickItemListener { topIndex, bottomIndex ->
            this.viewBind.run {
                // Taps are ignored while the no-data overlay covers the month.
                if (llNoData.visibility == View.VISIBLE) return@setClickItemListener
                val item = apt.getItemData(topIndex)?.itemDateBean?.get(bottomIndex)
                    ?: return@setClickItemListener
                apt.setClickItem(topIndex, bottomIndex)
                clickItem?.invoke(item)
            }
        }
    }

    /**
     *  初始化 日历相关数据
     */
    fun initData() {
        // Takes the title from data[0], so the returned list must not be empty.
        val data = TimeUtils.getCalendarDate(3, 0, context)
        viewBind.tvTime.text = data[0].timeYearAndMoth
        dataList.addAll(data)
    }

    fun initListener() {
        // 点击下一页
        viewBind.imageNext.singleClick {
            // Scrolls one page past the current one and updates the title immediately, without
            // waiting for the scroll to finish.
            val itemCount = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
            viewBind.recyclerView.smoothScrollToPosition((itemCount + 1))
            val item = apt.getItemData(itemCount + 1)
            if (item != null) viewBind.tvTime.text = item.timeYearAndMoth
        }
        // 点击上一页
        viewBind.imageLast.singleClick {
        }
        // rec 滑动监听
        viewBind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val itemCount = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                    // Greys out the previous-page icon only on the first month.
                    viewBind.imageLast.setImageResource(if (itemCount == 0) R.mipmap.icon_hui_time else R.mipmap.icon_time_previous)
                    // 根据条目更新日期
                    val item = apt.getItemData(itemCount) ?: return
                    viewBind.tvTime.text = item.timeYearAndMoth
                    // (如果当前的 position 已经是倒数第三，再往后加载一个月份数据显示)
                    if (itemCount >= apt.lists!!.size - 3) {
                        // Appends one month when the current page is within the last three. For
                        // example, with 3 months loaded, landing on position 0 already satisfies 0
                        // >= 3 - 3, so a fourth month is added.
                        val data =
                            TimeUtils.getCalendarDate(1, apt.lists!!.size, context = context)
                        apt.addItemData(data)
                    }
                    // The no-data check runs only in type 1 (the scheduling mode named on
                    // setDataNumber).
                    if (apt.type == 1){
                        setIsShowNoData(item)
                    }
                }
            }
        })
        viewBind.tvTipContent.singleClick {
            clickTipCallback?.invoke()
        }
    }

    /**
     * 在第 item 个月份中查找与 dateBean 同一天的下标，找不到返回 -1
     */
    fun findItemIndex(item: Int, dateBean: ItemDateBean): Int {
        // A linear scan of month item that matches on both day and year-month, so a padding cell
        // from a neighbouring month with the same day number does not match.
        for (index in 0 until (apt.lists?.get(item)?.itemDateBean?.size ?: 0)) {
            val target = apt.lists?.get(item)?.itemDateBean?.get(index)
            if (target?.day == dateBean.day && target?.timeYearAndMoth == dateBean.timeYearAndMoth) {
                return index
            }
        }
        return -1
    }


    /**
     *  设置每个item点击
     */
    fun setClickItemListener(click: (dateBean: ItemDateBean) -> Unit) {
        clickItem = click
    }

    /**
     * 如果为 0 则为预约  为1 则为排班
     */
    fun setDataNumber(dateLists: List<DocDateBean>, type: Int = 0) {
        apt.type = type
        // Collectors.toMap throws IllegalStateException if two DocDateBean share a date, and
        // NullPointerException if a mapped value is null.
        val map = dateLists.stream()
            .collect(
                Collectors.toMap(DocDateBean::date, DocDateBean::isHasSlot)
            )
        val canAddIsTrueMap = dateLists.stream()
            .collect(
                Collectors.toMap(DocDateBean::date, DocDateBean::isCanAdd)
            )
        val typeMap = dateLists.stream()
            .collect(
                Collectors.toMap(DocDateBean::date, DocDateBean::aptType)
            )
        // Any day whose time is missing from dateLists is reset to no slot, no add and aptType 0,
        // so earlier marks do not carry over.
        apt.lists?.forEach { item ->
            item.itemDateBean?.forEach { bean ->
                bean.isNumber = map[bean.time] ?: false
                bean.isCanAdd = canAddIsTrueMap[bean.time] ?: false
                bean.aptType = typeMap[bean.time] ?: 0
            }
        }
        apt.notifyDataSetChanged()
        // Re-checks the no-data overlay for the page on screen, since the scroll listener only
        // does this after a scroll.
        if (apt.type == 1){
            val itemCount = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
            val item = apt.getItemData(itemCount) ?: return
            setIsShowNoData(item)
        }
    }

    fun setIsDept(boolean: Boolean, tip: String?, setMyClickTip: (() -> Unit)?) {
        clickTipCallback = setMyClickTip
        // When no tip text is given, boolean picks between the two default resource strings.
        if (tip.isNullOrEmpty()) {
            viewBind.tvTipContent.text = if (boolean) context.getString(R.string.string_add_no_ty) else context.getString(R.string.string_add_no_paiban)
        } else {
            viewBind.tvTipContent.text = tip
        }
    }

    /**
     *  选中当前选中的数据
     */
    public fun setSelectData(dateBean: ItemDateBean) {
        // 查询item 下表
        val index = (0 until (apt.lists?.size ?: 0)).toList().indexOfFirst {
            apt.lists?.get(it)?.timeYearAndMoth == dateBean.timeYearAndMoth
        }
        // If the month is not loaded, the selection is cleared and the view returns to the first
        // page.
        if (index == -1) {
            apt.cleanerClick()
            viewBind.recyclerView.smoothScrollToPosition(0)
            return
        }
        // Same fallback when the month is found but the day is not.
        val itemDate = findItemIndex(index, dateBean)
        if (itemDate == -1) {
            apt.cleanerClick()
            viewBind.recyclerView.smoothScrollToPosition(0)
            return
        }
        var resultIndex = index
        var resultDate = 0
        val target = apt.getItemData(index)?.itemDateBean?.get(itemDate)
        when (target) {
            null -> {
                resultDate = itemDate
            }

            else -> {
                // A cell flagged isOtherMoth belongs to a neighbouring month. The previous month
                // is searched first, or the next one when index is 0, and resultIndex moves only
                // if the day is found there.
                when (target.isOtherMoth) {
                    false -> {
                        resultDate = itemDate
                    }

                    true -> {
                        if (index > 0) {
                            resultDate = findItemIndex(index - 1, dateBean)
                            if (resultDate != -1) {
                                resultIndex -= 1
                            }
                        } else {
                            resultDate = findItemIndex(index + 1, dateBean)
                            if (resultDate != -1) {
                                resultIndex += 1
                            }
                        }
                    }
                }
            }
        }
        // Smooth scrolling is asynchronous, so the position read below may still be the page shown
        // before the scroll. The idle scroll listener updates the title again once the scroll
        // settles.
        viewBind.recyclerView.smoothScrollToPosition(resultIndex)
        apt.setClickItem(resultIndex, resultDate)
        val itemCount = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
        val item = apt.getItemData(itemCount) ?: return
        // 根据条目更新日期
               viewBind.tvTime.text = item.timeYearAndMoth
    }


}
