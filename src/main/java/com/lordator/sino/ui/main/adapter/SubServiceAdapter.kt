/*
 * Binds each Page to a service tile with an icon, title, optional corner badge and red-dot or
 * count markers, and passes throttled taps to JumpManager. When a tile showing a red dot has a
 * jumpContent containing "sysPat-MyReport", a tap also posts a read mark through setRedData, and a
 * successful request clears showRed and redraws the list. The request and the jump start in the
 * same click, so the jump does not wait for the request.
 */
package com.lordator.sino.ui.main.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemSubViewLayoutBinding
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.ResultThrowable
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.LoadVipManager
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class SubServiceAdapter : BaseBindRecAdapter<Page>() {
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<Page, *> {
        return TodayRecentHolder(parent.getBind(layoutResId));
    }

    inner class TodayRecentHolder(containerView: ItemSubViewLayoutBinding) :
        BaseBindRecHolder<Page, ItemSubViewLayoutBinding>(containerView) {

        /**
         * Each holder builds its own JumpManager on its first click and reuses it after that.
         */
        val jumpManager by lazy { JumpManager() }

        override fun setData(model: Page, position: Int) {
            // The icon URL is resolved from the page and written back into the model, so the model
            // holds the resolved URL after every bind.
            model.imgUrl = LoadVipManager.getIconImage(model)
            Glide.with(mContext).load(model.imgUrl).into(dataBind.ivMenuIcon);
            dataBind.tvMenuText.text = model.mTitle
            // The renew badge takes priority over the page's own icon, and every branch sets
            // visibility so a recycled view does not keep an earlier row's badge.
            if (model.isShowRenew) {
                dataBind.imageNew.setImageResource(R.mipmap.icon_member_home_x)
                dataBind.imageNew.visibility = View.VISIBLE
            } else {
                dataBind.imageNew.visibility = if (model.icon.isNullOrEmpty()) {
                    View.GONE
                } else {
                    Glide.with(mContext).load(model.icon).into(dataBind.imageNew);
                    View.VISIBLE
                }
            }
            dataBind.tvRedMerak.visibility =
                if (model.showRed) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (model.showRedCount) {
                dataBind.tvChRedMerak.visibility = View.VISIBLE
                // Counts above 99 are capped: a redCount of 150 shows "99+", while 42 shows "42".
                dataBind.tvChRedMerak.text =
                    if (model.redCount > 99) {
                        "99+"
                    } else {
                        "${model.redCount}"
                    }
            } else {
                dataBind.tvChRedMerak.visibility = View.GONE
            }
            // ignore repeated clicks within 400 ms
            dataBind.root.setOnClickListener {
                val time = System.currentTimeMillis()
                // A Checkable root passes even inside the 400 ms window; otherwise a second tap
                // 300 ms after the first is dropped, while one at 500 ms goes through and becomes
                // the new reference time.
                if (time - getLastClickTime(dataBind.root) > 400 || dataBind.root is Checkable) {
                    setLastClickTime(dataBind.root, time)
                    if (model.showRed) {
                        if (model.jumpContent != null) {
                            if (model.jumpContent?.contains("sysPat-MyReport") == true) {
                                setRedData(model)
                            }
                        }
                    }
                    // The cast requires the adapter's context to be an Activity; any other context
                    // throws ClassCastException here.
                    jumpManager.setJump(
                        mContext as Activity,
                        model
                    )
                }

            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_sub_view_layout;
    }

    override fun getVariableId(viewType: Int): Int {
        return -1;
    }

    /**
     * 标记已读
     */
    fun setRedData(page: Page) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["msgType"] = 7
        map["groupIds"] = ArrayList<String>()
        map["friendAccounts"] = ArrayList<String>()
        val requestJsonBody = HttpCreate.getRequestJsonBody(map)
        MyApp.context.scope.launchUI({
            RetrofitFac.iData.setRedData(requestJsonBody)
        }, {
            // Only the page passed in is changed, but the whole list is redrawn so that its red
            // dot disappears.
            page.showRed = false
            notifyDataSetChanged()
        }, {
            onRedFailure(it)
        })
    }

    private fun onRedFailure(it: ResultThrowable) {
        println()

    }

}
