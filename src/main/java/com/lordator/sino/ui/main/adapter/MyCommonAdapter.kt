/*
 * Binds each Page to a tile showing its icon, an optional red mark and a title that, under the
 * English locale, may be wrapped and shortened by splitTitle. setBillRed and
 * setInspectionReportRed change showRed on matching pages and redraw the list, and setData then
 * reads that flag to show or hide the mark. A tap on a tile, throttled to one per 400 ms, opens
 * the page through the holder's own JumpManager, and tapping the last tile also calls the success
 * callback set by setClickSuccess.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemMyCommonLayoutBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.LoadVipManager
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class MyCommonAdapter : BaseBindRecAdapter<Page>() {
    /**
     * Callback run when the tile at the last position is tapped; set through setClickSuccess.
     */
    var success : (() -> Unit)? = null
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int, variableId: Int
    ): BaseBindRecHolder<Page, *> {
        return TodayRecentHolder(parent.getBind(layoutResId))
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_my_common_layout
    }

    override fun getVariableId(viewType: Int): Int {
       return 24
    }

    /**
     * Copies showRed, true or false, to every page whose funKey contains MY_BILLS, then redraws
     * all rows even when no page matched or lists is null.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setBillRed(showRed : Boolean){
        lists?.let {
            for(bean in it){
                if(bean.funKey?.contains(JumpManager.MY_BILLS) == true){
                    bean.showRed = showRed
                }
            }
        }
        notifyDataSetChanged()
    }
    /**
     * Unlike setBillRed, this can only turn the mark on: with false, pages whose jumpContent
     * contains SYS_PAT_TESTREPORT keep their current showRed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setInspectionReportRed(showRed : Boolean){
        lists?.let {
            for(bean in it){
                if(bean.jumpContent?.contains(JumpManager.SYS_PAT_TESTREPORT) == true){
                    if(showRed) {
                        bean.showRed = showRed
                    }
                }
            }
        }
        notifyDataSetChanged()
    }
    fun setClickSuccess( click : (() -> Unit)?){
        success = click
    }

    inner class TodayRecentHolder(containerView: ItemMyCommonLayoutBinding) :
        BaseBindRecHolder<Page, ItemMyCommonLayoutBinding>(containerView) {

        /**
         * Created on the first accepted tap, one per holder, and reused when the holder is
         * rebound.
         */
        val jumpManager: JumpManager by lazy {
            createJumpManager()
        }

        private fun createJumpManager(): JumpManager {
            return JumpManager()
        }

        /**
         * Under the English locale, wraps a title onto two lines when it runs past 12 characters,
         * cutting each overlong line to 9 characters plus "...". Example: "Pharmaceutical Services
         * Center" has a 14-character first word, so it becomes "Pharmaceu...", a line break, then
         * "Services Center" (15 characters) cut to "Services ...".
         */
        fun splitTitle(title: String?): String? {
            try {
                if (LocaleUtils.isEnConfig()) {
                    val split = title?.split(" ")
                    val stringBuilder = StringBuilder()
                    // A null title fails this check and comes back as null.
                    if (split?.get(0)?.isNotEmpty() == true && split.isNotEmpty()) {
                        if (split[0].length > 12) {
                            stringBuilder.append(split[0].substring(0, 9))
                            stringBuilder.append("...")
                            stringBuilder.append("\n")
                            if (split[1].length > 12) {
                                stringBuilder.append(split[1].substring(0, 9))
                                stringBuilder.append("...")
                            } else {
                                if (split.size > 2) {
                                    if (split[1].length + split[2].length > 12) {
                                        val s = split[1] + " " + split[2]
                                        stringBuilder.append(s.substring(0, 9))
                                        stringBuilder.append("...")
                                    } else {
                                        stringBuilder.append(split[1])
                                        stringBuilder.append(" ")
                                        stringBuilder.append(split[2])
                                    }
                                } else {
                                    stringBuilder.append(split[1])
                                }
                            }
                        } else if (split[0].length < 12 && split.size > 1) {
                            if (split[0].length + split[1].length > 12) {
                                stringBuilder.append(split[0])
                                stringBuilder.append("\n")
                                if (split[1].length > 12) {
                                    stringBuilder.append(split[1].substring(0, 9))
                                    stringBuilder.append("...")
                                } else {
                                    if (split.size > 2) {
                                        if (split[1].length + split[2].length > 12) {
                                            val s = split[1] + " " + split[2]
                                            stringBuilder.append(s.substring(0, 9))
                                            stringBuilder.append("...")
                                        } else {
                                            stringBuilder.append(split[1])
                                            stringBuilder.append(" ")
                                            stringBuilder.append(split[2])
                                        }
                                    } else {
                                        stringBuilder.append(split[1])
                                    }
                                }
                            } else {
                                return title
                            }
                        } else {
                            // A first word of exactly 12 characters matches neither branch, so the
                            // title is returned as is.
                            return title
                        }
                        return stringBuilder.toString()
                    } else {
                        return title
                    }
                } else {
                    return title
                }
            } catch (e: Exception) {
                return title
            }
        }

        override fun setData(model: Page, position: Int) {
            Glide.with(mContext)
                .load(LoadVipManager.getIconImage(model)).error(R.drawable.banner2)
                .into(dataBind.imageIcon)
            // showRed is written by setBillRed and setInspectionReportRed.
            if(model.showRed){
                dataBind.tvRedMerak.visibility = View.VISIBLE
            }else{
                dataBind.tvRedMerak.visibility = View.GONE
            }
            dataBind.tvTitleName.text = splitTitle(model.mTitle)
            val root = dataBind.root
            // ignore repeated clicks within 400 ms
            root.setOnClickListener {
                val nowTime = System.currentTimeMillis()
                if (nowTime - root.getLastClickTime() > 400L || root is Checkable) {
                    root.setLastClickTime(nowTime)
                    // Only the last position fires success, and it does so before the jump starts.
                    if(position == lists?.size!! - 1 ){
                        success?.invoke()
                    }
                    // mContext is cast to Activity, so the adapter has to be shown inside an
                    // Activity context.
                    jumpManager.setJump(mContext as Activity, model)
                }
            }

        }


    }
}
