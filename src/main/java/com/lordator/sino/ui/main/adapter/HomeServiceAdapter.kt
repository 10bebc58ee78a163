/*
 * Binds home-page service entries (Page) into a grid of cells showing an icon, a title, a badge
 * image and red-dot or count markers. createHolder sizes each new cell from the recycler's
 * measured width and margins. setData fills the cell from its Page and hands clicks to
 * JumpManager. The red-dot setters change showRed on the shared lists and then redraw every row,
 * while setRedData sends a request and clears one page's dot in a later callback.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.databinding.ItemGridViewLayoutBinding
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchUI
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.HttpCreate
import com.lordator.sino.utils.getBind
import com.bumptech.glide.Glide

class HomeServiceAdapter : BaseBindRecAdapter<Page>() {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_grid_view_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<Page, *> {
        val holder =
            TodayRecentHolder(getBind(parent, layoutResId) as ItemGridViewLayoutBinding)
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Four items per row across the recycler's width minus its horizontal margins
        val width = (recycler?.measuredWidth ?: 0) -
            ((recycler?.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
        val w = width - ((recycler?.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        // Example: a measured width of 1080 with 20 px left and right margins gives w = 1040 and a
        // cell width of 1040/4 + 1 = 261. With no recycler attached, w is 0 and each cell is 1 px
        // wide.
        params.width = ((w/4)+1)
        return holder
    }

    /**
     * 获取"我的家人"在首页服务中的位置
     */
    fun getFamilyPosition(): Int? {
        // Returns the index of the first entry whose funKey matches. It returns null when lists is
        // null or no entry matches.
        lists?.forEachIndexed { index, page ->
            if (page.funKey == "My_Family") {
                return index

            }
        }
        return null
    }

    inner class TodayRecentHolder(containerView: ItemGridViewLayoutBinding) :
        BaseBindRecHolder<Page, ItemGridViewLayoutBinding>(containerView) {
        /**
         * Each holder keeps its own JumpManager, created on the first click.
         */
        val jumpManager by lazy {
            JumpManager()
        }

        override fun setData(model: Page, position: Int) {
            // The "more" entry uses a fixed icon and label and hides all three markers, whatever
            // flags the Page carries.
            if (model.isMore) {
                dataBind.ivMenuIcon.setImageResource(R.mipmap.ic_ch_more)
                dataBind.tvMenuText.text = mContext.getString(R.string.more_service)
                dataBind.imageNew.visibility = View.GONE
                dataBind.tvRedMerak.visibility = View.GONE
                dataBind.tvChRedMerak.visibility = View.GONE
            } else {
                Glide.with(mContext).load(model.imgUrl).into(dataBind.ivMenuIcon)
                dataBind.tvMenuText.text = model.mTitle
                // The renew badge takes priority over the remote icon. An icon that is null or
                // empty hides the badge.
                dataBind.imageNew.visibility = when {
                    model.isShowRenew -> {
                        dataBind.imageNew.setImageResource(R.mipmap.icon_member_home_x)
                        View.VISIBLE
                    }

                    model.icon.isNullOrEmpty() -> {
                        View.GONE
                    }

                    else -> {
                        Glide.with(mContext).load(model.icon).into(dataBind.imageNew)
                        View.VISIBLE
                    }
                }

                dataBind.tvRedMerak.visibility = if (model.showRed) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                if (model.showRedCount) {
                    dataBind.tvChRedMerak.visibility = View.VISIBLE
                    // Counts are capped for display: 150 shows "99+", while 42 shows "42".
                    dataBind.tvChRedMerak.text = if (model.redCount > 99) {
                        "99+"
                    } else {
                        model.redCount.toString()
                    }
                } else {
                    dataBind.tvChRedMerak.visibility = View.GONE
                }
            }


            dataBind.root.singleClick {
                // Only report entries that show a dot start the clearing request. The jump then
                // runs straight away without waiting for that request.
                if (model.showRed && model.jumpContent?.contains("sysPat-MyReport") == true) {
                    setRedData(model)
                }
                // The holder's context must be an Activity, or this cast fails.
                jumpManager.setJump(mContext as Activity, model)
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBillRed(it: Boolean) {
        lists?.forEach { page ->
            if (page.jumpContent?.contains(JumpManager.SYS_PAT_MYBILL) == true) {
                // The flag is only ever raised here. Passing false leaves any existing dots in
                // place, but every row is still redrawn.
                if (it) {
                    page.showRed = it
                }
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setInspectionReportRed(it: Boolean) {
        lists?.forEach { page ->
            if (page.jumpContent?.contains(JumpManager.SYS_PAT_TESTREPORT) == true) {
                if (it) {
                    page.showRed = it
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setRedData(page: Page) {
        val params = mutableMapOf<String, Any?>()
        params["msgType"] = 7
        params["groupIds"] = mutableListOf<Int>()
        params["friendAccounts"] = mutableListOf<Int>()
        // The body holds msgType and two empty id lists, built as JSON by HttpCreate.
        val requestJsonBody = HttpCreate.getRequestJsonBody(params)
        MyApp.context.scope.launchUI(
            {
                RetrofitFac.iData.setRedData(requestJsonBody)
            },
            {
                // The dot is cleared locally only in this second callback, followed by a full
                // redraw. The third callback just prints an empty line, so the dot stays on.
                page.showRed = false
                notifyDataSetChanged()
            },
            {
                println()
            }
        )
    }

}
