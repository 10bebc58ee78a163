/*
 * Shows a grid of service entries (`Page` items) and opens each entry's target when it is tapped.
 * The adapter supplies the layout and variable id to `BaseBindRecAdapter` and builds a
 * `TodayRecentHolder` for each row. On bind, the holder loads the icon, shows or hides the red
 * marker from `Page.showRed`, and shortens the title for English locales. `setInspectionReportRed`
 * and `setBillRed` set that flag on matching items and redraw the whole list. A tap on the last
 * row also fires the `success` callback set through `setClickSuccess`.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.databinding.ItemMyServiceLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.LoadVipManager
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus

class MyServiceAdapter : BaseBindRecAdapter<Page>() {
    /**
     * Called from a row's click handler only when the tapped row is the last one in `lists`; null
     * means nothing extra runs.
     */
    var success: (() -> Unit)? = null
    override fun getVariableId(viewType: Int): Int {
        return 24
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_my_service_layout
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<Page, *> {
        return TodayRecentHolder(getBind(parent, layoutResId))
    }


    fun setClickSuccess(click: (() -> Unit)?) {
        success = click
    }

    /**
     * Index of the first item whose `funKey` is "My_Family", or null when `lists` is null or has
     * no such item.
     */
    val familyPosition: Int?
        get() {
            for ((index, it) in lists?.withIndex() ?: return null) {
                if (it.funKey == "My_Family") {
                    return index
                }
            }
            return null
        }

    @SuppressLint("NotifyDataSetChanged")
    fun setInspectionReportRed(showRed: Boolean) {
        lists?.let { pages ->
            for (item in pages) {
                if (item.jumpContent?.contains(JumpManager.SYS_PAT_TESTREPORT) == true) {
                    if (showRed) {
                        item.showRed = showRed
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBillRed(showRed: Boolean) {
        lists?.let { pages ->
            for (item in pages) {
                if (item.jumpContent?.contains(JumpManager.SYS_PAT_MYBILL) == true) {
                    if (showRed) {
                        item.showRed = showRed
                    }
                }
            }
        }
        notifyDataSetChanged()

    }

    inner class TodayRecentHolder(containerView: ItemMyServiceLayoutBinding) :
        BaseBindRecHolder<Page, ItemMyServiceLayoutBinding>(containerView) {
        /**
         * Each holder creates its own `JumpManager` on the first tap and reuses it for later taps
         * on that row.
         */
        val jumpManager: JumpManager by lazy {
            JumpManager()
        }

        /**
         * Only in English locales, breaks a title into at most two lines, with about 12 characters
         * allowed per line. Example: "Inspection Report" has a first word of 10 characters, and
         * 10+6 > 12, so it becomes "Inspection\nReport". Example: "Hospitalization Records" has a
         * first word of 15 characters, so it becomes "Hospitali...\nRecords". A first word of
         * exactly 12 characters matches neither branch and is returned unchanged. Any exception
         * thrown while building the result also falls back to returning the title unchanged.
         */
        fun splitTitle(title: String?): String? {
            try {
                if (LocaleUtils.isEnConfig()) {
                    val split: List<String>? = title?.split(" ")
                    val stringBuilder: StringBuilder = StringBuilder()
                    val father: String? = split?.get(0)
                    //如果存在换行符,只考虑一次换行问题
                    if (father.isNullOrEmpty()) return title
                    val list = split!!
                    // A first word longer than 12 characters is cut to 9 characters plus "...".
                    // The second line then holds the next word, or the next two words, which are
                    // also cut to 9 characters plus "..." if they are too long together.
                    if (father.length > 12) {
                        stringBuilder.append(father.substring(0, 9))
                        stringBuilder.append("...")
                        stringBuilder.append("\n")
                        //如果超过12
                        if (list[1].length > 12) {
                            stringBuilder.append(list[1].substring(0, 9))
                            stringBuilder.append("...")
                        } else {
                            //如果不到12
                            if (list.size > 2) {
                                val str = list[1] + " " + list[2]
                                if (list[1].length + list[2].length > 12) {
                                    stringBuilder.append(str.substring(0, 9))
                                    stringBuilder.append("...")
                                } else {
                                    stringBuilder.append(list[1])
                                    stringBuilder.append(" ")
                                    stringBuilder.append(list[2])
                                }
                            } else {
                                stringBuilder.append(list[1])
                            }
                        }
                        return stringBuilder.toString()
                    } else if (father.length < 12 && list.size > 1 && (father.length + list[1].length > 12)) {
                        stringBuilder.append(father)
                        stringBuilder.append("\n")
                        if (list[1].length > 12) {
                            //如果超过12
                            stringBuilder.append(list[1].substring(0, 9))
                            stringBuilder.append("...")
                        } else {
                            //否则的话判断下下个单词和下一个连起来够不够长
                            if (list.size > 2) {
                                val str = list[1] + " " + list[2]
                                if (list[1].length + list[2].length > 12) {
                                    stringBuilder.append(str.substring(0, 9))
                                    stringBuilder.append("...")
                                } else {
                                    stringBuilder.append(list[1])
                                    stringBuilder.append(" ")
                                    stringBuilder.append(list[2])
                                }
                            } else {
                                //下下一个单词不存在
                                stringBuilder.append(list[1])
                            }
                        }
                        return stringBuilder.toString()
                    }
                }
            } catch (e: Exception) {

            }
            return title
        }


        override fun setData(model: Page, position: Int) {
            // If the icon from `LoadVipManager` fails to load, Glide shows `banner2` instead.
            Glide.with(mContext).load(
                LoadVipManager.getIconImage(
                    model
                )
            ).error(R.drawable.banner2)
                .into(dataBind.imageIcon)
            if (model.showRed) {
                dataBind.tvRedMerak.visibility = View.VISIBLE
            } else {
                dataBind.tvRedMerak.visibility = View.GONE
            }
            dataBind.tvTitleName.text = splitTitle(model.mTitle)
            // `position` is the value captured at bind time, so the last-row check uses the index
            // from when the row was bound.
            dataBind.root.singleClick { v ->
                if (position == lists!!.size - 1) {
                    success?.invoke()
                }
                // For the "My_Family" entry, the event is posted before the jump starts.
                if (model.funKey == "My_Family") {
                    EventBus.getDefault().post(
                        EventBusBean(
                            MyConstants.EventConstants.CHRONIC_REQUSH_NEW
                        )
                    )
                }
                // `mContext` must be an `Activity` here, or the cast throws.
                jumpManager.setJump(mContext as Activity, model)
            }
        }
    }
}
