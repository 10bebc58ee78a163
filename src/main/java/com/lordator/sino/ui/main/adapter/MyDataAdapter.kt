/*
 * Binds each Page to a tile with its icon loaded by ImageLoad, its title and a background that
 * depends on LoadVipManager.getVipCont(). A tap, ignored if it comes within 400 ms of the last
 * accepted one on the same root view unless that view is Checkable, opens the page through the
 * holder's JumpManager.
 */
package com.lordator.sino.ui.main.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.databinding.RcMyItemLayoutBinding
import com.lordator.sino.listener.getLastClickTime
import com.lordator.sino.listener.setLastClickTime
import com.lordator.sino.manager.JumpManager
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.mode.Page
import com.lordator.sino.utils.ImageLoad
import com.lordator.sino.utils.LoadVipManager
import com.lordator.sino.utils.getBind

class MyDataAdapter : BaseBindRecAdapter<Page>() {
    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int, variableId: Int
    ): BaseBindRecHolder<Page, *> {
        return TodayRecentHolder(parent.getBind(layoutResId))
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.rc_my_item_layout
    }

    override fun getVariableId(viewType: Int): Int {
       return 24
    }


    inner class TodayRecentHolder(containerView: RcMyItemLayoutBinding) :
        BaseBindRecHolder<Page, RcMyItemLayoutBinding>(containerView) {

        /**
         * Built lazily on the first accepted tap and kept for the life of the holder.
         */
        val jumpManager: JumpManager by lazy {
            createJumpManager()
        }

        private fun createJumpManager(): JumpManager {
            return JumpManager()
        }

        override fun setData(model: Page, position: Int) {
            ImageLoad.load(LoadVipManager.getIconImage(model),dataBind.imageJF)
            // The background is chosen again on every bind, because recycled rows keep whatever
            // drawable was set before: value 4 picks shape_mb_gcccc_bg_v4, any other value
            // shape_mb_gl_bg.
            if(LoadVipManager.getVipCont() == 4){
                dataBind.llBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_mb_gcccc_bg_v4))
            }else {
                dataBind.llBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_mb_gl_bg))
            }
            dataBind.tvJf.text = model.mTitle
            val root = dataBind.root
            // ignore repeated clicks within 400 ms
            root.setOnClickListener {
                val nowTime = System.currentTimeMillis()
                if (nowTime - root.getLastClickTime() > 400L || root is Checkable) {
                    root.setLastClickTime(nowTime)
                    // mContext is cast to Activity here, so a non-Activity context fails at tap
                    // time.
                    jumpManager.setJump(mContext as Activity, model)
                }
            }

        }


    }
}
